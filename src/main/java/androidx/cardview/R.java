package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int cardBackgroundColor;
        public static int cardCornerRadius;
        public static int cardElevation;
        public static int cardMaxElevation;
        public static int cardPreventCornerOverlap;
        public static int cardUseCompatPadding;
        public static int cardViewStyle;
        public static int contentPadding;
        public static int contentPaddingBottom;
        public static int contentPaddingLeft;
        public static int contentPaddingRight;
        public static int contentPaddingTop;

        static {
            attr.cardBackgroundColor = 2130968745;
            attr.cardCornerRadius = 2130968746;
            attr.cardElevation = 2130968747;
            attr.cardMaxElevation = 2130968749;
            attr.cardPreventCornerOverlap = 2130968750;
            attr.cardUseCompatPadding = 2130968751;
            attr.cardViewStyle = 2130968752;
            attr.contentPadding = 2130968922;
            attr.contentPaddingBottom = 2130968923;
            attr.contentPaddingLeft = 2130968925;
            attr.contentPaddingRight = 2130968926;
            attr.contentPaddingTop = 2130968928;
        }

        private attr() {
        }
    }

    public static final class color {
        public static int cardview_dark_background;
        public static int cardview_light_background;
        public static int cardview_shadow_end_color;
        public static int cardview_shadow_start_color;

        static {
            color.cardview_dark_background = 2131099709;
            color.cardview_light_background = 2131099710;
            color.cardview_shadow_end_color = 2131099711;
            color.cardview_shadow_start_color = 2131099712;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow;
        public static int cardview_default_elevation;
        public static int cardview_default_radius;

        static {
            dimen.cardview_compat_inset_shadow = 2131165269;
            dimen.cardview_default_elevation = 2131165270;
            dimen.cardview_default_radius = 2131165271;
        }

        private dimen() {
        }
    }

    public static final class style {
        public static int Base_CardView;
        public static int CardView;
        public static int CardView_Dark;
        public static int CardView_Light;

        static {
            style.Base_CardView = 2132017178;
            style.CardView = 2132017452;
            style.CardView_Dark = 2132017453;
            style.CardView_Light = 2132017454;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CardView;
        public static int CardView_android_minHeight;
        public static int CardView_android_minWidth;
        public static int CardView_cardBackgroundColor;
        public static int CardView_cardCornerRadius;
        public static int CardView_cardElevation;
        public static int CardView_cardMaxElevation;
        public static int CardView_cardPreventCornerOverlap;
        public static int CardView_cardUseCompatPadding;
        public static int CardView_contentPadding;
        public static int CardView_contentPaddingBottom;
        public static int CardView_contentPaddingLeft;
        public static int CardView_contentPaddingRight;
        public static int CardView_contentPaddingTop;

        static {
            styleable.CardView_android_minWidth = 0;
            styleable.CardView_android_minHeight = 1;
            styleable.CardView_cardBackgroundColor = 2;
            styleable.CardView_cardCornerRadius = 3;
            styleable.CardView_cardElevation = 4;
            styleable.CardView_cardMaxElevation = 5;
            styleable.CardView_cardPreventCornerOverlap = 6;
            styleable.CardView_cardUseCompatPadding = 7;
            styleable.CardView_contentPadding = 8;
            styleable.CardView_contentPaddingBottom = 9;
            styleable.CardView_contentPaddingLeft = 10;
            styleable.CardView_contentPaddingRight = 11;
            styleable.CardView_contentPaddingTop = 12;
            styleable.CardView = new int[] { 16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968922, 2130968923, 2130968925, 2130968926, 2130968928 };
        }

        private styleable() {
        }
    }
}
