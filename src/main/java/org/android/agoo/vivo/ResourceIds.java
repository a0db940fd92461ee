/*
 * Holds integer identifiers grouped by kind into nested id, color, string and layout classes,
 * looked up by field name. The fields are static and not final, so an assignment at runtime
 * replaces the value every later read sees.
 */
package org.android.agoo.vivo;

/**
 * No instances can be created; only the static fields are used.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Element identifiers; the order of declaration has no effect, since each is read by name.
     */
    public static final class id {
        public static int um_interstitial_frame = 2131363211;
        public static int um_interstitial_tv_title = 2131363216;
        public static int um_interstitial_iv_close = 2131363212;
        public static int um_interstitial_btn_detail = 2131363209;
        public static int um_interstitial_iv_logo = 2131363213;
        public static int um_interstitial_tv_content = 2131363215;
        public static int um_interstitial_mark = 2131363214;
        public static int um_interstitial_bottom = 2131363208;
        public static int um_interstitial_content = 2131363210;
        public static int umeng_fi_img = 2131363218;
        public static int umeng_fi_close = 2131363217;
        public static int umeng_fi_mark = 2131363219;
        public static int upush_notification_app_name = 2131363242;
        public static int upush_notification_banner = 2131363243;
        public static int upush_notification_content = 2131363244;
        public static int upush_notification_content_layout = 2131363245;
        public static int upush_notification_date = 2131363246;
        public static int upush_notification_large_iv = 2131363247;
        public static int upush_notification_shade_iv = 2131363248;
        public static int upush_notification_small_icon = 2131363249;
        public static int upush_notification_title = 2131363250;
        public static int upush_notification_top_layout = 2131363251;
        /**
         * The private constructor keeps this holder from being instantiated, like the other nested
         * classes.
         */
        private id() {
        }
    }

    /**
     * Color identifiers for notification text.
     */
    public static final class color {
        public static int upush_notification_content_color = 2131100363;
        public static int upush_notification_title_color = 2131100364;
        private color() {
        }
    }

    /**
     * This group declares a single string identifier.
     */
    public static final class string {
        public static int app_name = 2131886181;
        private string() {
        }
    }

    /**
     * Layout identifiers used together with the element identifiers above.
     */
    public static final class layout {
        public static int upush_notification_banner_layout = 2131558846;
        public static int upush_notification_shade_layout = 2131558847;
        private layout() {
        }
    }
}
