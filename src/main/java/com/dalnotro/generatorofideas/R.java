package com.dalnotro.generatorofideas;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_out = 0x7f02001c;

    private anim() {}
  }

  public static final class color {
    public static int black = 0x7f050021;

    public static int ic_launcher_background = 0x7f05005f;

    public static int white = 0x7f05024e;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f070067;

    public static int ic_launcher_foreground = 0x7f070068;

    public static int icon = 0x7f070070;

    public static int saved_succes = 0x7f07009a;

    private drawable() {}
  }

  public static final class id {
    public static int button = 0x7f080062;

    public static int button2 = 0x7f080063;

    public static int button3 = 0x7f080064;

    public static int button4 = 0x7f080065;

    public static int button5 = 0x7f080066;

    public static int button6 = 0x7f080067;

    public static int button7 = 0x7f080068;

    public static int listView = 0x7f0800ef;

    public static int my_rectangle5 = 0x7f080129;

    public static int textView = 0x7f0801b2;

    public static int textView46 = 0x7f0801b3;

    public static int textViewItem = 0x7f0801b4;

    public static int view = 0x7f0801d4;

    public static int view2 = 0x7f0801d5;

    public static int view3 = 0x7f0801d6;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;

    public static int activity_saved = 0x7f0b001d;

    public static int list_item_layout = 0x7f0b002e;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_foreground = 0x7f0c0001;

    public static int ic_launcher_round = 0x7f0c0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0e001c;

    public static int back_icon_saved = 0x7f0e001e;

    public static int clear_all = 0x7f0e0025;

    public static int gnerated = 0x7f0e002b;

    public static int next_icon = 0x7f0e0080;

    public static int save = 0x7f0e0086;

    public static int saved = 0x7f0e0087;

    public static int saved_succes = 0x7f0e0088;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_GeneratorOfIdeas = 0x7f0f005a;

    public static int Theme_GeneratorOfIdeas = 0x7f0f01f5;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f110000;

    public static int data_extraction_rules = 0x7f110001;

    private xml() {}
  }
}
