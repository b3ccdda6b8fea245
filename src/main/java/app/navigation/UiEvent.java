/*
 * Event types for the UI. Idle and Empty carry no data and each offers a shared INSTANCE, while
 * OpenApp carries a label and the AppInfo to open. Both OpenApp fields are final.
 */
package app.navigation;

import app.AppInfo;

public abstract class UiEvent {
    public UiEvent() {}
    public static final class Idle extends UiEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }
    public static final class Empty extends UiEvent {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super();
        }
    }
    public static final class OpenApp extends UiEvent {
        public final String label;
        public final AppInfo app;

        public OpenApp(String label, AppInfo app) {
            super();
            this.label = label;
            this.app = app;
        }
    }
}
