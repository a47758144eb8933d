// Stand-in for MaskedTextChangedListener of input-mask-android (com.redmadrobot:input-mask-android),
// which Maven Central does not serve. Own code written from this app's callers: installOn with
// (editText, primaryFormat, valueListener) and ValueListener.onTextChanged.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats an EditText's text by a mask as it is typed and reports the result.
 *
 * Mask syntax: inside `[...]` each character is a slot: `0` digit, `9` optional digit, `A` letter,
 * `a` optional letter, `_` letter or digit, `-` optional letter or digit. Characters inside `{...}`
 * are fixed and also part of the extracted value; any other character is fixed and only shown.
 * E.g. `+7 ([000]) [000]-[00]-[00]`.
 */
class MaskedTextChangedListener(
    primaryFormat: String,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        /**
         * [maskFilled] is true once every required slot holds a character; [extractedValue] holds
         * the slot characters (and `{}` characters), [formattedValue] the text as shown.
         */
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Element(val char: Char, val slot: Boolean, val optional: Boolean, val kept: Boolean) {
        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private class Result(val formatted: String, val extracted: String, val filled: Boolean, val caret: Int)

    private val mask = parse(primaryFormat)
    private var caret = 0
    private var deleting = false
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        caret = start + count
        deleting = before > 0 && count == 0
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val text = s.toString()
        // Fixed characters at the end are added only while typing, so they can be deleted.
        val result = format(text, caret.coerceIn(0, text.length), !deleting)
        if (result.formatted != text) {
            formatting = true
            s.replace(0, s.length, result.formatted)
            formatting = false
        }
        Selection.setSelection(s, result.caret.coerceAtMost(s.length))
        valueListener?.onTextChanged(result.filled, result.extracted, result.formatted)
    }

    /**
     * Places the characters of [text] into the mask's slots, skipping those that fit nowhere and
     * those typed over a fixed character that they equal. [caret] is mapped to the new text.
     */
    private fun format(text: String, caret: Int, autocomplete: Boolean): Result {
        val out = StringBuilder()
        val value = StringBuilder()
        var outCaret = 0
        var i = 0
        var e = 0
        while (e < mask.size && i < text.length) {
            val element = mask[e]
            val c = text[i]
            if (!element.slot) {
                out.append(element.char)
                if (element.kept) value.append(element.char)
                e++
                if (c != element.char) continue
            } else if (element.accepts(c)) {
                out.append(c)
                value.append(c)
                e++
            } else if (element.optional) {
                e++
                continue
            }
            // The character was placed, matched a fixed one or fits nowhere: it is used up.
            i++
            if (i == caret) outCaret = out.length
        }
        val rest = mask.subList(e, mask.size)
        if (autocomplete && e > 0 && rest.isNotEmpty() && rest.none { it.slot }) {
            rest.forEach {
                out.append(it.char)
                if (it.kept) value.append(it.char)
            }
        }
        if (i < caret || caret >= text.length) outCaret = out.length
        val filled = rest.none { it.slot && !it.optional }
        return Result(out.toString(), value.toString(), filled, outCaret)
    }

    companion object {
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }

        private fun parse(format: String): List<Element> {
            val elements = ArrayList<Element>()
            var inSlots = false
            var inKept = false
            for (c in format) {
                when {
                    !inKept && c == '[' -> inSlots = true
                    inSlots && c == ']' -> inSlots = false
                    !inSlots && c == '{' -> inKept = true
                    inKept && c == '}' -> inKept = false
                    inSlots && c in "09Aa_-" ->
                        elements.add(Element(c, slot = true, optional = c in "9a-", kept = true))
                    else -> elements.add(Element(c, slot = false, optional = false, kept = inKept))
                }
            }
            return elements
        }
    }
}
