package app.expense.ui;

public abstract class ViewIds {
  public static int view_7f090071 = 0x7f090071;

  public static int view_7f0900cb = 0x7f0900cb;

  public static int view_7f090142 = 0x7f090142;

  public static int view_7f0901c4 = 0x7f0901c4;

  public static int view_7f09028d = 0x7f09028d;

  public static int view_7f09032c = 0x7f09032c;

  public static int view_7f090072 = 0x7f090072;

  public static int view_7f0900cc = 0x7f0900cc;

  public static int view_7f090143 = 0x7f090143;

  public static int view_7f0901c5 = 0x7f0901c5;

  public static int view_7f09028e = 0x7f09028e;

  public static int view_7f090331 = 0x7f090331;

  public static int view_7f090076 = 0x7f090076;

  public static int view_7f0900ce = 0x7f0900ce;

  public static int view_7f090144 = 0x7f090144;

  public static int view_7f0901c6 = 0x7f0901c6;

  public static int view_7f090290 = 0x7f090290;

  public static int view_7f090332 = 0x7f090332;

  public static int view_7f09007b = 0x7f09007b;

  public static int view_7f0900cf = 0x7f0900cf;

  public static int view_7f090145 = 0x7f090145;

  public static int view_7f0901c7 = 0x7f0901c7;

  public static int view_7f090293 = 0x7f090293;

  public static int view_7f09033e = 0x7f09033e;

  public static int view_7f09007c = 0x7f09007c;

  public static int view_7f0900d0 = 0x7f0900d0;

  public static int view_7f090146 = 0x7f090146;

  public static int view_7f0901c8 = 0x7f0901c8;

  public static int view_7f090295 = 0x7f090295;

  public static int view_7f090340 = 0x7f090340;

  public static int view_7f09007e = 0x7f09007e;

  public static int view_7f0900d2 = 0x7f0900d2;

  public static int view_7f090147 = 0x7f090147;

  public static int view_7f0901c9 = 0x7f0901c9;

  public static int view_7f090298 = 0x7f090298;

  public static int view_7f090343 = 0x7f090343;

  public static int view_7f09007f = 0x7f09007f;

  public static int view_7f0900d3 = 0x7f0900d3;

  public static int view_7f090148 = 0x7f090148;

  public static int view_7f0901ca = 0x7f0901ca;

  public static int view_7f09029d = 0x7f09029d;

  public static int view_7f090344 = 0x7f090344;

  public static int view_7f090080 = 0x7f090080;

  public static int view_7f0900d4 = 0x7f0900d4;

  public static int view_7f090149 = 0x7f090149;

  public static int view_7f0901cb = 0x7f0901cb;

  public static int view_7f09029e = 0x7f09029e;

  public static int view_7f090346 = 0x7f090346;

  public static int view_7f090081 = 0x7f090081;

  public static int view_7f0900d5 = 0x7f0900d5;

  public static int view_7f09014a = 0x7f09014a;

  public static int view_7f0901cc = 0x7f0901cc;

  public static int view_7f09029f = 0x7f09029f;

  public static int view_7f090348 = 0x7f090348;

  public static int view_7f090083 = 0x7f090083;

  public static int view_7f0900d6 = 0x7f0900d6;

  public static int view_7f09014b = 0x7f09014b;

  public static int view_7f0901cd = 0x7f0901cd;

  public static int view_7f0902a0 = 0x7f0902a0;

  public static int view_7f09034b = 0x7f09034b;

  public static int view_7f090084 = 0x7f090084;

  public static int view_7f0900d7 = 0x7f0900d7;

  public static int view_7f09014c = 0x7f09014c;

  public static int view_7f0901ce = 0x7f0901ce;

  public static int view_7f0902a1 = 0x7f0902a1;

  public static int view_7f09034c = 0x7f09034c;

  public static int view_7f090085 = 0x7f090085;

  public static int view_7f0900db = 0x7f0900db;

  public static int view_7f090152 = 0x7f090152;

  public static int view_7f0901cf = 0x7f0901cf;

  public static int view_7f0902a2 = 0x7f0902a2;

  public static int view_7f09034d = 0x7f09034d;

  public static int view_7f090086 = 0x7f090086;

  public static int view_7f0900df = 0x7f0900df;

  public static int view_7f090153 = 0x7f090153;

  public static int view_7f0901d1 = 0x7f0901d1;

  public static int view_7f0902a3 = 0x7f0902a3;

  public static int view_7f090357 = 0x7f090357;

  public static int view_7f090087 = 0x7f090087;

  public static int view_7f0900e1 = 0x7f0900e1;

  public static int view_7f090155 = 0x7f090155;

  public static int view_7f0901d2 = 0x7f0901d2;

  public static int view_7f0902a4 = 0x7f0902a4;

  public static int view_7f090358 = 0x7f090358;

  public static int view_7f090088 = 0x7f090088;

  public static int view_7f0900e2 = 0x7f0900e2;

  public static int view_7f090159 = 0x7f090159;

  public static int view_7f0901d4 = 0x7f0901d4;

  public static int view_7f0902a5 = 0x7f0902a5;

  public static int view_7f09035f = 0x7f09035f;

  public static int view_7f090089 = 0x7f090089;

  public static int view_7f0900e5 = 0x7f0900e5;

  public static int view_7f09015d = 0x7f09015d;

  public static int view_7f0901de = 0x7f0901de;

  public static int view_7f0902a7 = 0x7f0902a7;

  public static int view_7f090366 = 0x7f090366;

  public static int view_7f090099 = 0x7f090099;

  public static int view_7f0900e8 = 0x7f0900e8;

  public static int view_7f090160 = 0x7f090160;

  public static int view_7f0901e3 = 0x7f0901e3;

  public static int view_7f0902a9 = 0x7f0902a9;

  public static int view_7f090369 = 0x7f090369;

  public static int view_7f09009a = 0x7f09009a;

  public static int view_7f0900ed = 0x7f0900ed;

  public static int view_7f090161 = 0x7f090161;

  public static int view_7f0901e5 = 0x7f0901e5;

  public static int view_7f0902ab = 0x7f0902ab;

  public static int view_7f09036a = 0x7f09036a;

  public static int view_7f09009b = 0x7f09009b;

  public static int view_7f0900ef = 0x7f0900ef;

  public static int view_7f090162 = 0x7f090162;

  public static int view_7f0901ec = 0x7f0901ec;

  public static int view_7f0902ac = 0x7f0902ac;

  public static int view_7f09036b = 0x7f09036b;

  public static int view_7f09009c = 0x7f09009c;

  public static int view_7f0900f0 = 0x7f0900f0;

  public static int view_7f090164 = 0x7f090164;

  public static int view_7f090206 = 0x7f090206;

  public static int view_7f0902ad = 0x7f0902ad;

  public static int view_7f09036c = 0x7f09036c;

  public static int view_7f09009d = 0x7f09009d;

  public static int view_7f0900f4 = 0x7f0900f4;

  public static int view_7f090169 = 0x7f090169;

  public static int view_7f090207 = 0x7f090207;

  public static int view_7f0902ae = 0x7f0902ae;

  public static int view_7f090372 = 0x7f090372;

  public static int view_7f09009e = 0x7f09009e;

  public static int view_7f0900f5 = 0x7f0900f5;

  public static int view_7f090177 = 0x7f090177;

  public static int view_7f090208 = 0x7f090208;

  public static int view_7f0902bb = 0x7f0902bb;

  public static int view_7f090378 = 0x7f090378;

  public static int view_7f09009f = 0x7f09009f;

  public static int view_7f0900f9 = 0x7f0900f9;

  public static int view_7f090178 = 0x7f090178;

  public static int view_7f09020c = 0x7f09020c;

  public static int view_7f0902be = 0x7f0902be;

  public static int view_7f090379 = 0x7f090379;

  public static int view_7f0900a0 = 0x7f0900a0;

  public static int view_7f0900fc = 0x7f0900fc;

  public static int view_7f090179 = 0x7f090179;

  public static int view_7f09020e = 0x7f09020e;

  public static int view_7f0902c2 = 0x7f0902c2;

  public static int view_7f09037a = 0x7f09037a;

  public static int view_7f0900a1 = 0x7f0900a1;

  public static int view_7f0900fd = 0x7f0900fd;

  public static int view_7f09017a = 0x7f09017a;

  public static int view_7f090210 = 0x7f090210;

  public static int view_7f0902c5 = 0x7f0902c5;

  public static int view_7f0900a2 = 0x7f0900a2;

  public static int view_7f090102 = 0x7f090102;

  public static int view_7f09017c = 0x7f09017c;

  public static int view_7f090211 = 0x7f090211;

  public static int view_7f0902c6 = 0x7f0902c6;

  public static int view_7f090033 = 0x7f090033;

  public static int view_7f0900a3 = 0x7f0900a3;

  public static int view_7f090103 = 0x7f090103;

  public static int view_7f09017e = 0x7f09017e;

  public static int view_7f090233 = 0x7f090233;

  public static int view_7f0902c8 = 0x7f0902c8;

  public static int view_7f090034 = 0x7f090034;

  public static int view_7f0900a4 = 0x7f0900a4;

  public static int view_7f090104 = 0x7f090104;

  public static int view_7f09017f = 0x7f09017f;

  public static int view_7f090234 = 0x7f090234;

  public static int view_7f0902c9 = 0x7f0902c9;

  public static int view_7f090035 = 0x7f090035;

  public static int view_7f0900a5 = 0x7f0900a5;

  public static int view_7f090106 = 0x7f090106;

  public static int view_7f090180 = 0x7f090180;

  public static int view_7f090235 = 0x7f090235;

  public static int view_7f0902ca = 0x7f0902ca;

  public static int view_7f090036 = 0x7f090036;

  public static int view_7f0900a6 = 0x7f0900a6;

  public static int view_7f090107 = 0x7f090107;

  public static int view_7f090181 = 0x7f090181;

  public static int view_7f090236 = 0x7f090236;

  public static int view_7f0902cb = 0x7f0902cb;

  public static int view_7f090037 = 0x7f090037;

  public static int view_7f0900a7 = 0x7f0900a7;

  public static int view_7f090109 = 0x7f090109;

  public static int view_7f090189 = 0x7f090189;

  public static int view_7f090237 = 0x7f090237;

  public static int view_7f0902d8 = 0x7f0902d8;

  public static int view_7f090038 = 0x7f090038;

  public static int view_7f0900a8 = 0x7f0900a8;

  public static int view_7f09010a = 0x7f09010a;

  public static int view_7f09018a = 0x7f09018a;

  public static int view_7f090242 = 0x7f090242;

  public static int view_7f0902dc = 0x7f0902dc;

  public static int view_7f090039 = 0x7f090039;

  public static int view_7f0900a9 = 0x7f0900a9;

  public static int view_7f09010b = 0x7f09010b;

  public static int view_7f09018e = 0x7f09018e;

  public static int view_7f090243 = 0x7f090243;

  public static int view_7f0902dd = 0x7f0902dd;

  public static int view_7f09003a = 0x7f09003a;

  public static int view_7f0900aa = 0x7f0900aa;

  public static int view_7f09010c = 0x7f09010c;

  public static int view_7f09018f = 0x7f09018f;

  public static int view_7f090244 = 0x7f090244;

  public static int view_7f0902de = 0x7f0902de;

  public static int view_7f09003b = 0x7f09003b;

  public static int view_7f0900ab = 0x7f0900ab;

  public static int view_7f09010d = 0x7f09010d;

  public static int view_7f090191 = 0x7f090191;

  public static int view_7f090245 = 0x7f090245;

  public static int view_7f0902df = 0x7f0902df;

  public static int view_7f09003d = 0x7f09003d;

  public static int view_7f0900ac = 0x7f0900ac;

  public static int view_7f09010e = 0x7f09010e;

  public static int view_7f09019f = 0x7f09019f;

  public static int view_7f090248 = 0x7f090248;

  public static int view_7f0902e1 = 0x7f0902e1;

  public static int view_7f09003e = 0x7f09003e;

  public static int view_7f0900ad = 0x7f0900ad;

  public static int view_7f090113 = 0x7f090113;

  public static int view_7f0901a6 = 0x7f0901a6;

  public static int view_7f090249 = 0x7f090249;

  public static int view_7f0902e9 = 0x7f0902e9;

  public static int view_7f09003f = 0x7f09003f;

  public static int view_7f0900b1 = 0x7f0900b1;

  public static int view_7f090114 = 0x7f090114;

  public static int view_7f0901a7 = 0x7f0901a7;

  public static int view_7f09024d = 0x7f09024d;

  public static int view_7f0902ea = 0x7f0902ea;

  public static int view_7f090040 = 0x7f090040;

  public static int view_7f0900b2 = 0x7f0900b2;

  public static int view_7f090118 = 0x7f090118;

  public static int view_7f0901a8 = 0x7f0901a8;

  public static int view_7f09024e = 0x7f09024e;

  public static int view_7f0902ec = 0x7f0902ec;

  public static int view_7f090041 = 0x7f090041;

  public static int view_7f0900b4 = 0x7f0900b4;

  public static int view_7f090119 = 0x7f090119;

  public static int view_7f0901aa = 0x7f0901aa;

  public static int view_7f090252 = 0x7f090252;

  public static int view_7f0902ee = 0x7f0902ee;

  public static int view_7f090042 = 0x7f090042;

  public static int view_7f0900b5 = 0x7f0900b5;

  public static int view_7f09011f = 0x7f09011f;

  public static int view_7f0901ad = 0x7f0901ad;

  public static int view_7f090253 = 0x7f090253;

  public static int view_7f0902f9 = 0x7f0902f9;

  public static int view_7f090059 = 0x7f090059;

  public static int view_7f0900b6 = 0x7f0900b6;

  public static int view_7f090128 = 0x7f090128;

  public static int view_7f0901ae = 0x7f0901ae;

  public static int view_7f090258 = 0x7f090258;

  public static int view_7f090306 = 0x7f090306;

  public static int view_7f09005a = 0x7f09005a;

  public static int view_7f0900b8 = 0x7f0900b8;

  public static int view_7f09012a = 0x7f09012a;

  public static int view_7f0901b0 = 0x7f0901b0;

  public static int view_7f09026a = 0x7f09026a;

  public static int view_7f09030e = 0x7f09030e;

  public static int view_7f09005c = 0x7f09005c;

  public static int view_7f0900b9 = 0x7f0900b9;

  public static int view_7f09012b = 0x7f09012b;

  public static int view_7f0901b1 = 0x7f0901b1;

  public static int view_7f09026b = 0x7f09026b;

  public static int view_7f090314 = 0x7f090314;

  public static int view_7f09005d = 0x7f09005d;

  public static int view_7f0900ba = 0x7f0900ba;

  public static int view_7f09012c = 0x7f09012c;

  public static int view_7f0901b2 = 0x7f0901b2;

  public static int view_7f090270 = 0x7f090270;

  public static int view_7f090322 = 0x7f090322;

  public static int view_7f09005e = 0x7f09005e;

  public static int view_7f0900bb = 0x7f0900bb;

  public static int view_7f09012d = 0x7f09012d;

  public static int view_7f0901b3 = 0x7f0901b3;

  public static int view_7f09027c = 0x7f09027c;

  public static int view_7f090324 = 0x7f090324;

  public static int view_7f090063 = 0x7f090063;

  public static int view_7f0900bc = 0x7f0900bc;

  public static int view_7f090137 = 0x7f090137;

  public static int view_7f0901b4 = 0x7f0901b4;

  public static int view_7f09027d = 0x7f09027d;

  public static int view_7f090325 = 0x7f090325;

  public static int view_7f090066 = 0x7f090066;

  public static int view_7f0900bd = 0x7f0900bd;

  public static int view_7f090138 = 0x7f090138;

  public static int view_7f0901b5 = 0x7f0901b5;

  public static int view_7f09027f = 0x7f09027f;

  public static int view_7f090326 = 0x7f090326;

  public static int view_7f090067 = 0x7f090067;

  public static int view_7f0900be = 0x7f0900be;

  public static int view_7f09013d = 0x7f09013d;

  public static int view_7f0901bc = 0x7f0901bc;

  public static int view_7f090287 = 0x7f090287;

  public static int view_7f090327 = 0x7f090327;

  public static int view_7f090068 = 0x7f090068;

  public static int view_7f0900bf = 0x7f0900bf;

  public static int view_7f09013f = 0x7f09013f;

  public static int view_7f0901be = 0x7f0901be;

  public static int view_7f090288 = 0x7f090288;

  public static int view_7f090328 = 0x7f090328;

  public static int view_7f09006b = 0x7f09006b;

  public static int view_7f0900c6 = 0x7f0900c6;

  public static int view_7f090140 = 0x7f090140;

  public static int view_7f0901bf = 0x7f0901bf;

  public static int view_7f09028a = 0x7f09028a;

  public static int view_7f090329 = 0x7f090329;

  public static int view_7f090070 = 0x7f090070;

  public static int view_7f0900ca = 0x7f0900ca;

  public static int view_7f090141 = 0x7f090141;

  public static int view_7f0901c2 = 0x7f0901c2;

  public static int view_7f09028b = 0x7f09028b;

  public static int view_7f09032b = 0x7f09032b;
}
