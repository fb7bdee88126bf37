package org.evvovex.VisioAstro;

public final class R {
    private R() {}
    public static final class array {
        private array() {}
        public static final int bundled_libs=0x7f010000;
        public static final int load_local_libs=0x7f010001;
        public static final int qt_libs=0x7f010002;
    }
    public static final class color {
        private color() {}
        public static final int colorPrimary=0x7f020000;
        public static final int ic_launcher_background=0x7f020001;
        public static final int myBlue=0x7f020002;
        public static final int myGreen=0x7f020003;
        public static final int myRed=0x7f020004;
        public static final int red_bg=0x7f020005;
        public static final int white=0x7f020006;
    }
    public static final class drawable {
        private drawable() {}
        public static final int action_bar=0x7f030001;
        public static final int ic_launcher_background=0x7f030002;
        public static final int ic_launcher_foreground=0x7f030003;
        public static final int menu=0x7f030004;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher=0x7f040000;
        public static final int ic_launcher_foreground=0x7f040001;
        public static final int ic_launcher_round=0x7f040002;
    }
    public static final class string {
        private string() {}
        public static final int bundle_local_qt_libs=0x7f050000;
        public static final int fatal_error_msg=0x7f050001;
        public static final int static_init_classes=0x7f050002;
        public static final int system_libs_prefix=0x7f050003;
        public static final int unsupported_android_version=0x7f050004;
        public static final int use_local_qt_libs=0x7f050005;
    }
    public static final class style {
        private style() {}
        public static final int ActionBar=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
