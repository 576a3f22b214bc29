package com.elbelia.ragecomicgenerator;

public final class R {
    public static final class anim {
        public static final int rotate=0x7f040000;
        public static final int slide_in=0x7f040001;
        public static final int slide_out=0x7f040002;
    }
    public static final class attr {
        /**  Size of the ad shown by an AdView.
         */
        public static final int adSize=0x7f010000;
        /**  Ad unit identifier that can be set from a layout xml file.
         */
        public static final int adUnitId=0x7f010001;
    }
    public static final class color {
        public static final int AppColor=0x7f080000;
    }
    public static final class dimen {
        public static final int button_bar_height=0x7f060001;
        public static final int button_bar_height_portrait=0x7f060002;
        public static final int delete_zone_padding=0x7f060006;
        public static final int delete_zone_size=0x7f060005;
        public static final int half_status_bar_height=0x7f060004;
        public static final int scroll_zone=0x7f060007;
        public static final int status_bar_height=0x7f060003;
        public static final int title_texture_width=0x7f060000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background_2x3=0x7f020001;
        public static final int button_blue=0x7f020002;
        public static final int buttonblue=0x7f020003;
        public static final int buttonbluefocussed=0x7f020004;
        public static final int buttonbluepressed=0x7f020005;
        public static final int derp_1=0x7f020006;
        public static final int derp_2=0x7f020007;
        public static final int derp_3=0x7f020008;
        public static final int derp_4=0x7f020009;
        public static final int derp_5=0x7f02000a;
        public static final int fuckyeah_1=0x7f02000b;
        public static final int fuckyeah_2=0x7f02000c;
        public static final int gd_quick_action_bar_background=0x7f02000d;
        public static final int happy_1=0x7f02000e;
        public static final int happy_2=0x7f02000f;
        public static final int happy_3=0x7f020010;
        public static final int happy_4=0x7f020011;
        public static final int happy_5=0x7f020012;
        public static final int happy_6=0x7f020013;
        public static final int huh_1=0x7f020014;
        public static final int huh_2=0x7f020015;
        public static final int huh_3=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int lol_1=0x7f020018;
        public static final int lol_2=0x7f020019;
        public static final int lol_3=0x7f02001a;
        public static final int mad_1=0x7f02001b;
        public static final int mad_2=0x7f02001c;
        public static final int mad_3=0x7f02001d;
        public static final int menu_add=0x7f02001e;
        public static final int menu_comic_strip=0x7f02001f;
        public static final int menu_new_drawing=0x7f020020;
        public static final int menu_new_face=0x7f020021;
        public static final int menu_save=0x7f020022;
        public static final int menu_share=0x7f020023;
        public static final int okay_1=0x7f020024;
        public static final int okay_2=0x7f020025;
        public static final int other_1=0x7f020026;
        public static final int other_10=0x7f020027;
        public static final int other_11=0x7f020028;
        public static final int other_12=0x7f020029;
        public static final int other_13=0x7f02002a;
        public static final int other_14=0x7f02002b;
        public static final int other_2=0x7f02002c;
        public static final int other_3=0x7f02002d;
        public static final int other_4=0x7f02002e;
        public static final int other_5=0x7f02002f;
        public static final int other_6=0x7f020030;
        public static final int other_7=0x7f020031;
        public static final int other_8=0x7f020032;
        public static final int other_9=0x7f020033;
        public static final int photo1=0x7f020034;
        public static final int photo3=0x7f020035;
        public static final int rage_1=0x7f020036;
        public static final int rage_10=0x7f020037;
        public static final int rage_11=0x7f020038;
        public static final int rage_2=0x7f020039;
        public static final int rage_3=0x7f02003a;
        public static final int rage_4=0x7f02003b;
        public static final int rage_5=0x7f02003c;
        public static final int rage_6=0x7f02003d;
        public static final int rage_7=0x7f02003e;
        public static final int rage_8=0x7f02003f;
        public static final int rage_9=0x7f020040;
        public static final int rcgtitle=0x7f020041;
        public static final int sad_1=0x7f020042;
        public static final int sad_2=0x7f020043;
        public static final int sad_3=0x7f020044;
        public static final int scared_1=0x7f020045;
        public static final int scared_2=0x7f020046;
        public static final int stoned_1=0x7f020047;
        public static final int stoned_2=0x7f020048;
        public static final int test_bg1=0x7f020049;
        public static final int troll_1=0x7f02004a;
        public static final int troll_2=0x7f02004b;
        public static final int troll_3=0x7f02004c;
        public static final int troll_4=0x7f02004d;
        public static final int tut1=0x7f02004e;
        public static final int tut2=0x7f02004f;
        public static final int tut3=0x7f020050;
        public static final int tut4=0x7f020051;
        public static final int tut5=0x7f020052;
        public static final int tut6=0x7f020053;
        public static final int tut7=0x7f020054;
        public static final int tut8=0x7f020055;
    }
    public static final class id {
        /**  An ID for a standard Google BANNER.
         */
        public static final int BANNER=0x7f050000;
        public static final int Delete=0x7f05000f;
        public static final int Delete2=0x7f050013;
        /**  An ID for an IAB BANNER.
         */
        public static final int IAB_BANNER=0x7f050002;
        /**  An ID for an IAB LEADERBOARD.
         */
        public static final int IAB_LEADERBOARD=0x7f050003;
        /**  An ID for an IAB MRECT.
         */
        public static final int IAB_MRECT=0x7f050001;
        public static final int NewDrawing=0x7f050029;
        public static final int NewPicture=0x7f050028;
        public static final int NewPictureCancel=0x7f05001a;
        public static final int NewPictureOk=0x7f050019;
        public static final int NewPictureSD=0x7f05001b;
        public static final int NewText=0x7f050027;
        public static final int NewTextEdit=0x7f05001d;
        public static final int OptionsBar=0x7f05000b;
        public static final int OptionsBar2=0x7f050010;
        public static final int Resize=0x7f05000c;
        public static final int Resize2=0x7f050011;
        public static final int Rotate=0x7f05000d;
        public static final int Save=0x7f05002b;
        public static final int Share=0x7f05002c;
        public static final int SwitchStrip=0x7f05002a;
        public static final int TPNewComic=0x7f050021;
        public static final int TPSavedComics=0x7f050022;
        public static final int TPTheFacesOfRage=0x7f050024;
        public static final int TPTutorial=0x7f050023;
        public static final int TableNewPic=0x7f050017;
        public static final int Text1=0x7f05000a;
        public static final int ToFront=0x7f05000e;
        public static final int ToFront2=0x7f050012;
        public static final int action_bar_export=0x7f050005;
        public static final int action_bar_locate=0x7f050006;
        public static final int action_bar_refresh=0x7f050004;
        public static final int action_bar_view_info=0x7f050007;
        public static final int ad=0x7f050025;
        public static final int ad2=0x7f050018;
        public static final int background=0x7f050008;
        public static final int choose=0x7f050014;
        public static final int drag_layer=0x7f050009;
        public static final int gallery=0x7f050016;
        public static final int galleryTut=0x7f050026;
        public static final int imageView1=0x7f050020;
        public static final int new_text_dialog=0x7f05001c;
        public static final int resizeText=0x7f05001e;
        public static final int rotateDegrees=0x7f05001f;
        public static final int spinner1=0x7f050015;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int newpiclayout=0x7f030001;
        public static final int newtextdialog=0x7f030002;
        public static final int optionsbar=0x7f030003;
        public static final int resizepicdialog=0x7f030004;
        public static final int resizetextdialog=0x7f030005;
        public static final int rotpicdialog=0x7f030006;
        public static final int titlepage=0x7f030007;
        public static final int tutorial=0x7f030008;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int buttonHandler=0x7f070002;
        public static final int hello=0x7f070000;
        public static final int newPicButtonHandler=0x7f070003;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_google_ads_AdView.
           @see #com_google_ads_AdView_adSize
           @see #com_google_ads_AdView_adUnitId
         */
        public static final int[] com_google_ads_AdView = {
            0x7f010000, 0x7f010001
        };
        /**
          @attr name com.google.ads:adSize
        */
        public static final int com_google_ads_AdView_adSize = 0;
        /**
          @attr name com.google.ads:adUnitId
        */
        public static final int com_google_ads_AdView_adUnitId = 1;
    };
}
