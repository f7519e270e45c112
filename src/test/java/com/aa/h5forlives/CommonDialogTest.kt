/*
 * Robolectric tests that build CommonDialog through its several constructors and show it, then
 * read its views by id, click its buttons and check the results. One shared listener appends each
 * click's confirm flag to calls. JUnit makes a fresh test instance per method, so each test starts
 * with an empty list.
 */
package com.aa.h5forlives

import android.app.Dialog
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Click log in order: per the assertions, submit adds true and cancel adds false.
     */
    private val calls = mutableListOf<Boolean>()
    private val listener = object : CommonDialog.OnCloseListener {
        override fun onClick(dialog: Dialog, confirm: Boolean) {
            calls += confirm
        }
    }

    private fun Dialog.view(id: Int) = findViewById<TextView>(id)
    private fun Dialog.text(id: Int) = view(id).text.toString()

    /**
     * Clicks submit before cancel, so a dialog with the listener logs [true, false]. The isShowing
     * check proves neither button dismisses it.
     */
    private fun clickBoth(dialog: Dialog) {
        dialog.view(R.id.dialog_submit).performClick()
        dialog.view(R.id.dialog_cancel).performClick()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun confirmDialogReportsEachButtonAndStaysOpen() {
        val dialog = CommonDialog(context, 0, "Delete?", listener)
        dialog.show()
        assertEquals("Delete?", dialog.text(R.id.dialog_content))
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        clickBoth(dialog)
        assertEquals(listOf(true, false), calls)
    }

    @Test
    fun settersNameTitleAndButtonsButEmptyNameKeepsLayoutText() {
        // The empty negative name keeps the layout's own cancel text. The test expects it to match
        // the platform cancel string.
        val dialog = CommonDialog(context, 0, "", listener).setTitle("Warn").setPositiveButton("Yes").setNegativeButton("")
        dialog.show()
        assertEquals("Warn", dialog.text(R.id.dialog_title))
        assertEquals("Yes", dialog.text(R.id.dialog_submit))
        assertEquals(context.getString(android.R.string.cancel), dialog.text(R.id.dialog_cancel))
    }

    @Test
    fun callerLayoutReplacesBuiltInOne() {
        // This overload takes a url and a caller layout. That layout has no dialog_title, so
        // looking it up returns null.
        val dialog = CommonDialog(context, "u", 0, R.layout.caller_dialog, "Go?", listener).setNegativeButton("No")
        dialog.show()
        assertNull(dialog.view(R.id.dialog_title))
        assertEquals("Go?", dialog.text(R.id.dialog_content))
        assertEquals("No", dialog.text(R.id.dialog_cancel))
        assertEquals("u", dialog.murl)
        clickBoth(dialog)
        assertEquals(listOf(true, false), calls)
    }

    @Test
    fun dialogsWithoutListenerShowBuiltInLayoutAndIgnoreClicks() {
        val plain = CommonDialog(context)
        plain.show()
        assertEquals(context.getString(android.R.string.dialog_alert_title), plain.text(R.id.dialog_title))
        // With no listener, clicking must not fail, and the dialog stays showing.
        clickBoth(plain)
        val withContent = CommonDialog(context, 0, "Hi")
        withContent.show()
        assertEquals("Hi", withContent.text(R.id.dialog_content))
    }
}
