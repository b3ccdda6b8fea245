package app.systeminfo.rows;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final v1.o.b.a action;

    public ActionClickListener(v1.o.b.a action) {
        this.action = action;
    }

    @Override

    public final void onClick(View view) {
        // the clicked view is ignored; every click just runs the stored action
        this.action.invoke();
    }
}
