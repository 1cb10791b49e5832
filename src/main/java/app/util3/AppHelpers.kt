/*
 * Combines collection extensions with a class implementing several unrelated interfaces. Its main
 * path is C40 text encoding. encode reads characters from EncoderContext, turns each into one or
 * more values with encodeChar and buffers them. finishEncoding then writes each full group of
 * three values as two codewords through writeTriplet, backtracking when the last group is
 * incomplete. The companion adds colour luminance, list range removal, filter and reduce helpers
 * over an array type, and primitive-to-wrapper class mapping, while the other overrides build an
 * ArrayDeque, unwrap a Task result and return configuration flags.
 */
package app.util3

import app.adapters.AppStrings
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import com.google.android.exoplayer2.upstream.a_2
import com.google.android.gms.internal.fitness.y0_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.common.base.Predicate
import com.google.zxing.datamatrix.encoder.Encoder
import com.google.zxing.datamatrix.encoder.EncoderContext
import encoding.EncodationSelector
import flags.ConfigurationFlagSupplier
import flags.ListHolder
import json.internal.InstanceSupplier
import kz.belmevo.android.app.R
import resources.DrawableResources
import tasks.TaskContinuation
import app.theme2.ThemeUtils
import tint.DrawableTint
import java.io.IOException
import java.util.AbstractCollection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.NoSuchElementException
import za.Task

/**
 * Returns the first element in iteration order, or default when the collection is empty.
 */
fun <T> AbstractCollection<T>.firstOrDefault(default: T): T {
    val iterator = iterator()
    if (iterator.hasNext()) {
        return iterator.next()
    }
    return default
}

/**
 * Lists are indexed at size - 1 after an explicit empty check; other iterables are walked to the
 * end, and an empty one fails on the first next() call.
 */
fun <T> Iterable<T>.lastElement(): T {
    when (this) {
        is List -> {
            if (this.isEmpty()) throw NoSuchElementException()
            return this[this.size - 1]
        }
        else -> {
            val iterator = iterator()
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }
    }
}




class AppHelpers : Encoder, y0_2, TaskContinuation, InstanceSupplier , ConfigurationFlagSupplier {
		/**
		 * Each pass buffers one character's values and passes to d() the sum of a() and two
		 * codewords per full group already buffered; for example, 7 values hold 2 full groups,
		 * adding 4. The loop ends when c() turns false, or when a lookahead at a group boundary
		 * returns something other than getUnitLength().
		 */
		override fun encode(context: EncoderContext) {
				val buffer = StringBuilder()
				while (context.c()) {
						val c: Char = context.b()
						context.f++
						var newModeCharCount = encodeChar(c, buffer)
						val unwrittenCharCount =
								context.a() + buffer.length / 3 * 2
						context.d(unwrittenCharCount)
						val remainingCharCount = context.h.b - unwrittenCharCount
						// At the end, a length of 3n + 2 is kept only when remainingCharCount is
						// 2; a length of 3n + 1 is kept only when the last character took at most
						// three values and remainingCharCount is 1. Otherwise trailing characters
						// are backtracked until one of these holds.
						if (!context.c()) {
								val removedChars = StringBuilder()
								if (buffer.length % 3 == 2 && remainingCharCount != 2) {
										newModeCharCount = backtrackOneCharacter(context, buffer, removedChars, newModeCharCount)
								}
								while (buffer.length % 3 == 1 && (newModeCharCount > 3 || remainingCharCount != 1)) {
										newModeCharCount = backtrackOneCharacter(context, buffer, removedChars, newModeCharCount)
								}
								break
						} else if (buffer.length % 3 == 0) {
								val count =
										EncodationSelector.lookAhead(context.a, context.f, getUnitLength())
								if (count != getUnitLength()) {
										context.g = 0
										break
								}
						}
				}
				
				finishEncoding(context, buffer)
		}
		
		 /**
		  * Passed to the lookahead in encode and compared with its result.
		  */
		 fun getUnitLength(): Int {
				return 1
		}
		
		 /**
		  * Appends the values for one character and returns how many were appended. Space, digits
		  * and capitals take one value, for example 'A' becomes 65 - 65 + 14 = 14. Other
		  * characters below 128 take a shift value 0, 1 or 2 plus one more. Characters from 128
		  * get a fixed two-value prefix and are re-encoded as c - 128, so 'Á' (193) becomes 'A'
		  * and returns 2 + 1 = 3.
		  */
		 fun encodeChar(c: Char, sb: StringBuilder): Int {
				when {
						c == ' ' -> {
								sb.append(3.toChar())
								return 1
						}
						c in '0'..'9' -> {
								sb.append((c - 48 + 4).toChar())
								return 1
						}
						c in 'A'..'Z' -> {
								sb.append((c - 65 + 14).toChar())
								return 1
						}
						c.code < 32 -> {
								sb.append(0.toChar())
								sb.append(c)
								return 2
						}
						c.code <= 47 -> {
								sb.append(1.toChar())
								sb.append((c - 33).toChar())
								return 2
						}
						c.code <= 64 -> {
								sb.append(1.toChar())
								sb.append((c - 58 + 15).toChar())
								return 2
						}
						c.code <= 95 -> {
								sb.append(1.toChar())
								sb.append((c - 91 + 22).toChar())
								return 2
						}
						c.code <= 127 -> {
								sb.append(2.toChar())
								sb.append((c - 96).toChar())
								return 2
						}
						else -> {
								sb.append("\u0001\u001e")
								val c2 = (c - 128).toChar()
								return 2 + encodeChar(c2, sb)
						}
				}
		}
		
		
		 /**
		  * Writes every full group and settles the leftover. Two leftover values are padded with a
		  * zero to make a last group. One leftover with remainingCharCount 1 stays unwritten, and
		  * f is stepped back by one. No leftover writes the groups only. Any other leftover
		  * throws. Whether 'þ' follows depends on c() and, in the last case, on
		  * remainingCharCount.
		  */
		 fun finishEncoding(context: EncoderContext, buffer: StringBuilder) {
				val bufferGroups = buffer.length / 3 * 2
				val unwrittenGroups = buffer.length % 3
				val unwrittenCursorOffset = context.a() + bufferGroups
				context.d(unwrittenCursorOffset)
				val remainingCharCount = context.h.b - unwrittenCursorOffset
				if (unwrittenGroups == 2) {
						buffer.append(0.toChar())
						while (buffer.length >= 3) {
								writeTriplet(context, buffer)
						}
						if (context.c()) {
								context.writeCodeword('þ')
						}
				} else if (remainingCharCount == 1 && unwrittenGroups == 1) {
						while (buffer.length >= 3) {
								writeTriplet(context, buffer)
						}
						if (context.c()) {
								context.writeCodeword('þ')
						}
						context.f--
				} else {
						if (unwrittenGroups != 0) {
								throw IllegalStateException("Unexpected case. Please report!")
						}
						while (buffer.length >= 3) {
								writeTriplet(context, buffer)
						}
						if (remainingCharCount > 0 || context.c()) {
								context.writeCodeword('þ')
						}
				}
				context.g = 0
		}
		
		 /**
		  * Drops the last lastCharSize values, steps f back by one, re-encodes the character then
		  * returned by b() into removed and clears context.h. The returned size tells the caller
		  * how many values to drop on a further backtrack.
		  */
		 private fun backtrackOneCharacter(context: EncoderContext, buffer: StringBuilder, removed: StringBuilder, lastCharSize: Int): Int {
				val count = buffer.length
				buffer.delete(count - lastCharSize, count)
				context.f--
				val c: Char = context.b()
				val newCharSize = encodeChar(c, removed)
				context.h = null
				return newCharSize
		}
		companion object {
				
				var cachedHolder: CachedHolder? = null
				
				/**
				 * A null argument returns at once; only IOException from close() is swallowed,
				 * other exceptions propagate.
				 */
				fun closeQuietly(closeable: a_2?) {
						closeable ?: return
						try {
								closeable.close()
						} catch (e: IOException) {
								/* ignore */
						}
				}
				
				/**
				 * Example: white has luminance 1.0 and is light; pure green (0, 255, 0) has 0.7152
				 * and is not.
				 */
				fun isLightColor(color: Int): Boolean = luminance(color) > 0.75f
				
				/**
				 * A weighted sum of the channels scaled to 0..1, with weights 0.2126 for red,
				 * 0.7152 for green and 0.0722 for blue, adding to 1; alpha is ignored.
				 */
				fun luminance(color: Int): Float = Color.blue(color) / 255f * 0.0722f +
								(Color.green(color) / 255f * 0.7152f + Color.red(color) / 255f * 0.2126f)
				
				val SHARED_INSTANCE: AppHelpers = AppHelpers()
				val DEFAULT_INSTANCE: AppHelpers = AppHelpers()
				
				fun writeIntegerObject(out: Parcel, `val`: Int?) {
						AppStrings.writeOptionalInt(out, 1, `val`)
				}
				
				fun combineHash(hashCode: Int, field: List<*>): Int {
						return androidx.activity.result.c_2.a(field, hashCode, 31)
				}
				
				// Filters the tail after toIndex with the predicate, then drops the entries in [fromIndex, toIndex).
				fun removeIfInRange(`iterator`: MutableList<Any?>, predicate: Predicate<in Any?>, fromIndex: Int, toIndex: Int) {
						// Both loops walk from high to low index, so each removeAt leaves the
						// indices still to visit unchanged. Example: with size 6, fromIndex 1 and
						// toIndex 3, indices 5 and 4 are tested, then 2 and 1 are removed; indices
						// 0 and 3 stay untested.
						var index = `iterator`.size
						while (--index > toIndex) {
								if (predicate.apply(`iterator`[index])) {
										`iterator`.removeAt(index)
								}
						}
						
						var end = toIndex
						while (--end >= fromIndex) {
								`iterator`.removeAt(end)
						}
				}
				
				fun filterArray(
						array: f_2,
						scope: v3_2,
						env: o_2,
						stopOn: Boolean?,
						keepOn: Boolean?
				): f_2 {
						// Visits each entry from r() for which w() is true and calls env.c with
						// p(index), the index as an i_2 and the array. Returns what it has
						// collected as soon as g() of a result equals stopOn. A result is kept at
						// its original index when keepOn is null or equals g().
						val filtered = f_2()
						for (i in array.r()) {
								val index = i as Int
								if (array.w(index)) {
										val result = env.c(scope, Arrays.asList<p_2>(array.p(index), i_2(index.toDouble()), array))
										if (result.g() == stopOn) {
												return filtered
										}
										if (keepOn == null || result.g() == keepOn) {
												filtered.v(index, result)
										}
								}
						}
						return filtered
				}
				
				/**
				 * Folds the array through a j_2 callback, from first to last index when fromStart
				 * is true and from last to first otherwise. Without a second argument, the first
				 * visited entry seeds the result and the walk starts one step on. A seed that
				 * scope.b() resolves to null is treated the same way. An h_2 seed or an h_2
				 * callback result throws.
				 */
				fun reduceArray(array: f_2, scope: v3_2, arguments: ArrayList<p_2>, fromStart: Boolean): p_2? {
						r4_2.i(1, arguments, "reduce")
						r4_2.j(2, arguments, "reduce")
						val callback = scope.b(arguments[0])
						if (callback !is j_2) {
								throw IllegalArgumentException("Callback should be a method")
						}
						var result = when {
								arguments.size == 2 -> {
										val initialValue = scope.b(arguments[1])
										if (initialValue is h_2) {
												throw IllegalArgumentException("Failed to parse initial value")
										}
										initialValue
								}
								else -> {
										if (array.o() == 0) {
												throw IllegalStateException("Empty array with no initial value error")
										}
										null
								}
						}
						val method = callback
						val size = array.o()
						var index: Int = if (fromStart) 0 else size - 1
						val lastIndex: Int = if (fromStart) size - 1 else 0
						val increment: Int = if (fromStart) 1 else -1
						if (result == null) {
								result = array.p(index)
								index += increment
						}
						// The product stays non-negative in both directions until index passes
						// lastIndex. Example: with an initial value, size 3 and a backward walk,
						// index runs 2, 1, 0 and stops at -1, where (0 - (-1)) * -1 = -1.
						while ((lastIndex - index) * increment >= 0) {
								if (array.w(index)) {
										result = method.c(scope, Arrays.asList<p_2?>(result, array.p(index), i_2(index.toDouble()), array))
										if (result is h_2) {
												throw IllegalStateException("Reduce operation failed")
										}
								}
								index += increment
						}
						return result
				}
				
				/**
				 * Maps each primitive class to its boxed class, for example int to
				 * java.lang.Integer, and void to java.lang.Void; any other class comes back
				 * unchanged.
				 */
				fun toWrapperClass(clazz: Class<*>): Class<*> {
						return when {
								clazz == Int::class.javaPrimitiveType -> Int::class.javaObjectType
								clazz == Float::class.javaPrimitiveType -> Float::class.javaObjectType
								clazz == Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
								clazz == Double::class.javaPrimitiveType -> Double::class.javaObjectType
								clazz == Long::class.javaPrimitiveType -> Long::class.javaObjectType
								clazz == Char::class.javaPrimitiveType -> Char::class.javaObjectType
								clazz == Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
								clazz == Short::class.javaPrimitiveType -> Short::class.javaObjectType
								clazz == Void.TYPE -> Void::class.java
								else -> clazz
						}
				}
				
				// Packs three C40 values into two codewords.
				fun writeTriplet(context: EncoderContext, buffer: StringBuilder) {
						// Computes value = 1600a + 40b + c + 1 and writes its high and low bytes.
						// Example: the values 14, 15, 16 give 22400 + 600 + 16 + 1 = 23017,
						// written as 89 and 233. The buffer needs at least three values.
						val high = buffer[0].code * 1600
						val middle = buffer[1].code * 40 + high
						val value = buffer[2].code + middle + 1
						val first = (value / 256).toChar()
						val second = (value % 256).toChar()
						val triplet = String(charArrayOf(first, second))
						context.e.append(triplet)
						buffer.delete(0, 3)
				}
		}
		
		/**
		 * Each call returns a new empty ArrayDeque.
		 */
		override fun create(): Any {
				return ArrayDeque<Any>()
		}
		@Throws(IOException::class)
		override fun awaitBundle(task: Task): Bundle? {
				// When q() is true, returns m() as a nullable Bundle. Otherwise it logs l() at
				// debug level if the Rpc tag allows it, then throws an IOException with l() as the
				// cause.
				if (task.q()) {
						return task.m() as Bundle?
				}
				if (Log.isLoggable("Rpc", 3)) {
						val error: Any? = task.l()
						Log.d("Rpc", "Error making request: $error")
				}
				throw IOException("SERVICE_NOT_AVAILABLE", task.l())
		}
		override fun getConfigurationFlags(): Any? {
				val flags: List<*> = ListHolder.values
				return j9_2.b.zza().h()
		}
}
