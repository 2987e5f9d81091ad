package dorraren.quantt;

public final class R {
    public static final class attr {
        public static final int backAlpha=0x7f010002;
        public static final int backColor=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int titleColor=0x7f010003;
    }
    public static final class color {
        public static final int bgcolor=0x7f040000;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a2=0x7f020001;
        public static final int a3=0x7f020002;
        public static final int btn_left=0x7f020003;
        public static final int btn_right=0x7f020004;
        public static final int btn_zoomin=0x7f020005;
        public static final int btn_zoomout=0x7f020006;
        public static final int icon=0x7f020007;
        public static final int left=0x7f020008;
        public static final int left1=0x7f020009;
        public static final int main0=0x7f02000a;
        public static final int right=0x7f02000b;
        public static final int right1=0x7f02000c;
        public static final int zoom_in=0x7f02000d;
        public static final int zoom_in1=0x7f02000e;
        public static final int zoom_out=0x7f02000f;
        public static final int zoom_out1=0x7f020010;
    }
    public static final class id {
        public static final int ImgItem=0x7f060005;
        public static final int TxtItem=0x7f060006;
        public static final int adview=0x7f060002;
        public static final int bt_back=0x7f060009;
        public static final int bt_next=0x7f06000a;
        public static final int btn_01=0x7f06000d;
        public static final int btn_02=0x7f060015;
        public static final int btn_zoom_in=0x7f060013;
        public static final int btn_zoom_out=0x7f06000f;
        public static final int img_show=0x7f060008;
        public static final int itempic=0x7f060004;
        public static final int lay00000=0x7f060010;
        public static final int lay01=0x7f06000c;
        public static final int lay02=0x7f06000e;
        public static final int lay03=0x7f060012;
        public static final int lay04=0x7f060014;
        public static final int listPic_books=0x7f060003;
        public static final int txt_01=0x7f060000;
        public static final int txt_num=0x7f060011;
        public static final int txt_progress=0x7f060001;
        public static final int txt_title=0x7f060007;
        public static final int web_01=0x7f06000b;
    }
    public static final class layout {
        public static final int downbooks=0x7f030000;
        public static final int itempic_books=0x7f030001;
        public static final int main=0x7f030002;
        public static final int show=0x7f030003;
        public static final int web=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int AdView_backAlpha = 2;
        public static final int AdView_backColor = 0;
        public static final int AdView_textColor = 1;
        public static final int AdView_titleColor = 3;
    };
}
