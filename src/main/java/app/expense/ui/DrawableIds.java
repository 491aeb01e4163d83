package app.expense.ui;

public abstract class DrawableIds {
  public static int drawable_7f08007c = 0x7f08007c;

  public static int drawable_7f080096 = 0x7f080096;

  public static int drawable_7f080097 = 0x7f080097;

  public static int drawable_7f08009b = 0x7f08009b;

  public static int drawable_7f0800a0 = 0x7f0800a0;

  public static int drawable_7f0800b8 = 0x7f0800b8;

  public static int drawable_7f0800dc = 0x7f0800dc;

  public static int drawable_7f0800dd = 0x7f0800dd;

  public static int drawable_7f0800e1 = 0x7f0800e1;

  public static int drawable_7f0800f6 = 0x7f0800f6;

  public static int drawable_7f0800ff = 0x7f0800ff;

  public static int drawable_7f080107 = 0x7f080107;

  public static int drawable_7f08010d = 0x7f08010d;

  public static int drawable_7f08011c = 0x7f08011c;

  public static int drawable_7f08017b = 0x7f08017b;

  public static int drawable_7f080191 = 0x7f080191;
}
