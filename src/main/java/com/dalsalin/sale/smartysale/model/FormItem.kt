/*
 * Describes one form field supplied by the server and parsed by Gson, whose type string matches
 * one of the companion constants. strValue and checkBoxValue read the untyped value in the shape
 * each field type needs. checkBoxValue first checks that the item really is a checkbox and throws
 * when it is not.
 */
package com.dalsalin.sale.smartysale.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalsalin.sale.smartysale.api.models.responses.Response
import java.io.Serializable

class FormItem(
    @field:Expose @field:SerializedName("type") val type: String,
    @field:Expose @field:SerializedName("name") val name: String,
    @field:Expose @field:SerializedName("title") val title: String,
    @field:Expose @field:SerializedName("placeholder") val placeholder: String,
    @field:Expose @field:SerializedName("items") val items: Map<String, String>,
    @field:Expose @field:SerializedName("value") val value: Any?,
    @field:Expose @field:SerializedName("need_reload") val isNeedReload: Boolean,
    @field:Expose @field:SerializedName("country_id") val isCountryId: Boolean,
    @field:Expose @field:SerializedName("mask") val mask: String
) : Response(), Serializable {

    /**
     * Gson turns JSON numbers in an Any field into Double, so a numeric value yields null here.
     */
    val strValue: String?
        get() = if (value is String) value else null

    // Accepts "true" or "1", a Boolean, or a positive number; any other type throws
    val checkBoxValue: Boolean
        get() {
            // Throws IllegalArgumentException when type is anything other than checkbox.
            check(TYPE_CHECK_BOX)
            if (value is String) {
                // "01" counts as true because toIntOrNull gives 1, while "yes" or "2" fall through
                // to false.
                if (value == "true" || value.toIntOrNull() == 1) {
                    return true
                }
            } else if (value is Boolean) {
                return value
            } else if (value is Number) {
                // For example, 1.0 or 0.5 yield true, while 0.0 or -1.0 fall through to false.
                if (value.toDouble() > 0) {
                    return true
                }
            } else {
                // A null value also lands here, because null matches none of the type checks
                // above.
                throw RuntimeException("Enexpected type for CheckBoxValue: $value")
            }
            // Reached by any other String, or by a number of 0 or less.
            return false
        }

    private fun check(type: String) {
        if (this.type != type) {
            throw IllegalArgumentException("Invocation the wrong function with type: $type")
        }
    }

    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_LIST = "list"
        const val TYPE_CHECK_BOX = "checkbox"
        const val TYPE_TEXT_MASKED = "masked-text"
    }
}
