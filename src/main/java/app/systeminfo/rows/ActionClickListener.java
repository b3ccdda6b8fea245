/*
 * Runs the stored Function0 on every click of any view it is attached to, ignoring which view was
 * clicked.
 */
package app.systeminfo.rows;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override

    public final void onClick(View view) {
        this.action.invoke();
    }
}
