/*
 * Carries the payload of one shown error: the backend section and method, the error text, the view
 * actually shown and optional details such as codes and descriptions. Each constructor argument is
 * copied into a private field, whose @SerializedName key Gson uses as the JSON name. equals,
 * hashCode and toString all cover the same nine fields, so two items with identical values compare
 * equal and hash alike.
 */
package com.vk.stat.sak.scheme

import com.google.gson.annotations.SerializedName

class TypeErrorShownItem(
    backendSection: String,
    actualView: SchemeStatSak.ErrorView,
    error: String,
    backendMethod: String,
    view: SchemeStatSak.ErrorView?,
    errorDescription: String?,
    actualErrorDescription: String?,
    errorCode: String?,
    errorSubcode: String?
) : SchemeStatSak.TypeAction.Payload {

    /**
     * The first four fields are non-null and the remaining five may be null; equals and hashCode
     * treat null as a value of its own.
     */
    @SerializedName("backend_section")
    private val backendSection: String = backendSection

    @SerializedName("actual_view")
    private val actualView: SchemeStatSak.ErrorView = actualView

    @SerializedName("error")
    private val error: String = error

    @SerializedName("backend_method")
    private val backendMethod: String = backendMethod

    @SerializedName("view")
    private val view: SchemeStatSak.ErrorView? = view

    @SerializedName("error_description")
    private val errorDescription: String? = errorDescription

    @SerializedName("actual_error_description")
    private val actualErrorDescription: String? = actualErrorDescription

    @SerializedName("error_code")
    private val errorCode: String? = errorCode

    @SerializedName("error_subcode")
    private val errorSubcode: String? = errorSubcode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeErrorShownItem) return false

        // Fields are compared in declaration order, and the first mismatch returns false;
        // ErrorView values use their own equals.
        if (backendSection != other.backendSection) return false
        if (actualView != other.actualView) return false
        if (error != other.error) return false
        if (backendMethod != other.backendMethod) return false
        if (view != other.view) return false
        if (errorDescription != other.errorDescription) return false
        if (actualErrorDescription != other.actualErrorDescription) return false
        if (errorCode != other.errorCode) return false
        if (errorSubcode != other.errorSubcode) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the nine hashes left to right with multiplier 31, counting null as 0; with every
        // nullable field null, the result is the hash of the four required fields times 31 to the
        // fifth power.
        var result = backendSection.hashCode()
        result = 31 * result + actualView.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + backendMethod.hashCode()
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        result = 31 * result + (actualErrorDescription?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorSubcode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeErrorShownItem(" +
                "backendSection=$backendSection, " +
                "actualView=$actualView, " +
                "error=$error, " +
                "backendMethod=$backendMethod, " +
                "view=$view, " +
                "errorDescription=$errorDescription, " +
                "actualErrorDescription=$actualErrorDescription, " +
                "errorCode=$errorCode, " +
                "errorSubcode=$errorSubcode" +
                ")"
    }
}
