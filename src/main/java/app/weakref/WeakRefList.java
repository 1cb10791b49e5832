package app.weakref;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Класс, предоставляющий механизм слабых ссылок на объекты.
 */
public final class WeakRefList<T> {

	/**
	 * Заведомо не потокобезопасный список слабых ссылок.
	 */
	@NotNull
	public final ArrayList<WeakReference<T>> references = new ArrayList<>();
}
