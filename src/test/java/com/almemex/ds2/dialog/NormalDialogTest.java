/*
 * Builds NormalDialog and WarnDialog as activities with a message and button labels, checks the
 * texts they show, then clicks a button. Each click must finish the dialog with that button's
 * result code, which the activity shadow reads.
 */
package com.almemex.ds2.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.almemex.ds2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NormalDialogTest {

    /**
     * Returns a new dialog each time, because one that has finished is not reused for the other
     * button.
     */
    private static NormalDialog open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalDialog.class)
                .putExtra(NormalDialog.EXTRA_MSG, "确定删除这条评论吗？")
                .putExtra(NormalDialog.EXTRA_YES_BTN_NAME, "删除")
                .putExtra(NormalDialog.EXTRA_NO_BTN_NAME, "再想想");
        return Robolectric.buildActivity(NormalDialog.class, intent).setup().get();
    }

    @Test
    public void yesAndNoAnswerTheirResultCodes() {
        NormalDialog dialog = open();
        assertEquals("确定删除这条评论吗？", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        TextView yes = (TextView) dialog.findViewById(R.id.dialog_yes);
        assertEquals("删除", yes.getText().toString());
        yes.performClick();
        assertTrue(dialog.isFinishing());
        // The yes button must set REQUEST_YES as the result code before finishing.
        assertEquals(NormalDialog.REQUEST_YES, shadowOf(dialog).getResultCode());

        // A new dialog, since the first one has already finished.
        dialog = open();
        assertEquals("再想想", ((TextView) dialog.findViewById(R.id.dialog_no)).getText().toString());
        dialog.findViewById(R.id.dialog_no).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(NormalDialog.REQUEST_NO, shadowOf(dialog).getResultCode());
    }

    @Test
    public void warnDialogShowsItsMessageAndConfirmAnswersWarn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WarnDialog.class)
                .putExtra(WarnDialog.EXTRA_MSG, "金币不足");
        WarnDialog dialog = Robolectric.buildActivity(WarnDialog.class, intent).setup().get();
        assertEquals("金币不足", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertTrue(dialog.isFinishing());
        // Confirming a WarnDialog answers REQUEST_WARN.
        assertEquals(WarnDialog.REQUEST_WARN, shadowOf(dialog).getResultCode());
    }
}
