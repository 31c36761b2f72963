package androidx.cardview;

// Aapt命令生成的文件
public final class R {
    private R() {
    }

    //res/values/attrs.xml--属性定义
    public static final class attr {
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         * "<code>#<i>aarrggbb</i></code>".
         */
        public static final int cardBackgroundColor=0x7f040094;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardCornerRadius=0x7f040095;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardElevation=0x7f040096;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardMaxElevation=0x7f040098;

        /**
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardPreventCornerOverlap=0x7f040099;

        /**
         * <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int cardUseCompatPadding=0x7f04009a;

        public static final int cardViewStyle=0x7f04009b;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPadding=0x7f040128;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingBottom=0x7f040129;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingLeft=0x7f04012b;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingRight=0x7f04012c;

        /**
         * <p>Must be a dimension value. A dimension is a number followed by a
         * unit: 'px' (pixel), 'dp' (device-independent pixel), 'sp'
         * (scaled pixel based on preferred font size), 'in' (inch), 'mm' (millimeter).
         * For example: <code>25px</code>, <code>25.2dp</code>, etc.
         * 
         * <p>This may also be a reference to a resource (in the form
         * "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         * theme attribute (in the form
         * "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         * containing a value of this type.
         */
        public static final int contentPaddingTop=0x7f04012e;

    }


    //res/values/colors.xml
    public static final class color {
        /** Default color of a translucent background drawable. Each theme should have a different
             override for this color. Do not use this color directly; rather always use
             cardview_dark_background because that color always has the appropriate theme alpha */
        public static final int cardview_dark_background=0x7f06002c;

        /** Default color of a translucent background drawable. Each theme should have a different
             override for this color. Do not use this color directly; rather always use
             cardview_light_background because that color always has the appropriate theme alpha */
        public static final int cardview_light_background=0x7f06002d;

        public static final int cardview_shadow_end_color=0x7f06002e;

        public static final int cardview_shadow_start_color=0x7f06002f;

    }

    //res/values/dimens.xml
    public static final class dimen {
        /** The amount of padding from the edge of the card that the shadow will appear.  */
        public static final int cardview_compat_inset_shadow=0x7f070054;

        public static final int cardview_default_elevation=0x7f070055;

        public static final int cardview_default_radius=0x7f070056;

    }

    //res/values/styles.xml
    public static final class style {
        public static final int Base_CardView=0x7f130014;

        public static final int CardView=0x7f13011f;

        public static final int CardView_Dark=0x7f130120;

        public static final int CardView_Light=0x7f130121;

    }

    public static final class styleable {
        public static final int[] CardView={
                0x0101013f, 0x01010140, 0x7f040094, 0x7f040095,
                0x7f040096, 0x7f040098, 0x7f040099, 0x7f04009a,
                0x7f040128, 0x7f040129, 0x7f04012b, 0x7f04012c,
                0x7f04012e
        };

        public static final int CardView_android_minHeight=1;

        public static final int CardView_android_minWidth=0;

        public static final int CardView_cardBackgroundColor=2;

        public static final int CardView_cardCornerRadius=3;

        public static final int CardView_cardElevation=4;

        public static final int CardView_cardMaxElevation=5;

        public static final int CardView_cardPreventCornerOverlap=6;

        public static final int CardView_cardUseCompatPadding=7;

        public static final int CardView_contentPadding=8;

        public static final int CardView_contentPaddingBottom=9;

        public static final int CardView_contentPaddingLeft=10;

        public static final int CardView_contentPaddingRight=11;

        public static final int CardView_contentPaddingTop=12;

    }
}
