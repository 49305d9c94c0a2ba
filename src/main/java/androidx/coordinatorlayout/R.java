package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int coordinatorLayoutStyle = 2130968936;
        public static int keylines = 2130969251;
        public static int layout_anchor = 2130969266;
        public static int layout_anchorGravity = 2130969267;
        public static int layout_behavior = 2130969268;
        public static int layout_dodgeInsetEdges = 2130969317;
        public static int layout_insetEdge = 2130969327;
        public static int layout_keyline = 2130969328;
        public static int statusBarBackground = 2130969699;

        private attr() {
        }
    }

    public static final class id {
        public static int bottom = 2131361919;
        public static int end = 2131362046;
        public static int left = 2131362191;
        public static int none = 2131362375;
        public static int right = 2131362422;
        public static int start = 2131362497;
        public static int top = 2131362562;

        private id() {
        }
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 2131952812;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CoordinatorLayout = {2130969251, 2130969699};
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969266, 2130969267, 2130969268, 2130969317, 2130969327, 2130969328};
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;

        private styleable() {
        }
    }
}
