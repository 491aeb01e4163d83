/*
 * Holds a flat table of public static ints and int arrays with no methods, so other code reads
 * every value directly by field name. No field is final, so each read goes to this class at run
 * time, and any code may reassign a scalar or overwrite an array element, with the change seen by
 * every other reader. The first access to any field initializes the class, which runs every
 * initializer below in textual order and allocates all the arrays at once. A scalar with no
 * initializer holds 0, and many scalars share a value, so a number does not identify a single
 * field.
 */
package app.res;

/**
 * Declared abstract and holding only static members, so new ResourceIds() does not compile and
 * every use goes through the class name; a subclass would only reach these same shared statics.
 */
public abstract class ResourceIds {
	/**
	 * Scalars are listed in name order, not value order, and values repeat freely: A0 holds 15
	 * like V, and A1 and A8 both hold 36, so a reverse map from number to field would collide.
	 */
	public static int RES_ID_A0 = 15;
	public static int RES_ID_A1 = 36;
	public static int RES_ID_A4 = 9;
	public static int RES_ID_A6 = 5;
	/**
	 * Has no initializer, so A7 holds 0. The uppercase fields ending in 7 count up by one from
	 * here, B7 at 1 through K7 at 10, then jump to L7 at 12 and M7 at 14.
	 */
	public static int RES_ID_A7;
	/**
	 * The fields ending in 8 form one continuous count across both cases: a8 holds 10, each later
	 * lowercase letter adds one up to z8 at 35, and A8 continues at 36 up to Z8 at 61; for example
	 * M8 is 36 + 12 = 48.
	 */
	public static int RES_ID_A8 = 36;
	public static int RES_ID_B0 = 16;
	public static int RES_ID_B1 = 37;
	public static int RES_ID_B4 = 10;
	public static int RES_ID_B6 = 6;
	public static int RES_ID_B7 = 1;
	public static int RES_ID_B8 = 37;
	public static int RES_ID_C0 = 17;
	public static int RES_ID_C1 = 39;
	/**
	 * C5 holds 0, and D5 to G5 count on from it as 1 to 4; lowercase a5 to d5 repeat 1 to 4, so D5
	 * and a5 both hold 1, and e5 then jumps to 6.
	 */
	public static int RES_ID_C5;
	public static int RES_ID_C7 = 2;
	public static int RES_ID_C8 = 38;
	public static int RES_ID_D0 = 18;
	public static int RES_ID_D1 = 40;
	/**
	 * D4 holds 0, and E4 through M4 count from it as 1 to 9, so M4 equals A4; B4 at 10 likewise
	 * equals d4.
	 */
	public static int RES_ID_D4;
	public static int RES_ID_D5 = 1;
	public static int RES_ID_D7 = 3;
	public static int RES_ID_D8 = 39;
	public static int RES_ID_E0 = 19;
	public static int RES_ID_E1 = 41;
	/**
	 * E3 holds 0 and starts the count F3 to I3 at 1 to 4; L3, T3, d3, f3 and k3 also have no
	 * initializer, so six fields ending in 3 hold 0 at the same time.
	 */
	public static int RES_ID_E3;
	public static int RES_ID_E4 = 1;
	public static int RES_ID_E5 = 2;
	public static int RES_ID_E7 = 4;
	public static int RES_ID_E8 = 40;
	public static int RES_ID_F0 = 20;
	public static int RES_ID_F3 = 1;
	public static int RES_ID_F4 = 2;
	public static int RES_ID_F5 = 3;
	/**
	 * F6 holds 0, and G6 to O6 follow as 1 to 9; Y6, a6, e6, h6 and l6 hold 0 as well.
	 */
	public static int RES_ID_F6;
	public static int RES_ID_F7 = 5;
	public static int RES_ID_F8 = 41;
	/**
	 * G holds 0, and the one-letter uppercase names then count by one up to Z at 19; P is the
	 * ninth letter after G, so it holds 9. The count carries on into a0 at 20 through g0 at 26.
	 */
	public static int RES_ID_G;
	public static int RES_ID_G0 = 21;
	/**
	 * G1 holds 0, and H1 to M1 follow as 1 to 6; P1, S1 and W1 also hold 0 and each start a short
	 * count, so 1 appears in H1, Q1, T1 and X1.
	 */
	public static int RES_ID_G1;
	public static int RES_ID_G3 = 2;
	public static int RES_ID_G4 = 3;
	public static int RES_ID_G5 = 4;
	public static int RES_ID_G6 = 1;
	public static int RES_ID_G7 = 6;
	public static int RES_ID_G8 = 42;
	public static int RES_ID_H = 1;
	public static int RES_ID_H0 = 23;
	public static int RES_ID_H1 = 1;
	public static int RES_ID_H3 = 3;
	public static int RES_ID_H4 = 4;
	public static int RES_ID_H6 = 2;
	public static int RES_ID_H7 = 7;
	public static int RES_ID_H8 = 43;
	public static int RES_ID_I = 2;
	public static int RES_ID_I1 = 2;
	public static int RES_ID_I3 = 4;
	public static int RES_ID_I4 = 5;
	public static int RES_ID_I6 = 3;
	public static int RES_ID_I7 = 8;
	public static int RES_ID_I8 = 44;
	public static int RES_ID_J = 3;
	public static int RES_ID_J1 = 3;
	public static int RES_ID_J4 = 6;
	public static int RES_ID_J6 = 4;
	public static int RES_ID_J7 = 9;
	public static int RES_ID_J8 = 45;
	public static int RES_ID_K = 4;
	public static int RES_ID_K1 = 4;
	/**
	 * K2 and N2 hold 0; L2 holds 1, and O2 to Z2 count 1 to 12, so Z2 shares its value 12 with c1,
	 * c8, x0 and X4.
	 */
	public static int RES_ID_K2;
	public static int RES_ID_K4 = 7;
	public static int RES_ID_K6 = 5;
	public static int RES_ID_K7 = 10;
	public static int RES_ID_K8 = 46;
	public static int RES_ID_L = 5;
	/**
	 * L0 holds 3 although it sits between H0 at 23 and N0 at 0, which shows that position in this
	 * list says nothing about a field's value.
	 */
	public static int RES_ID_L0 = 3;
	public static int RES_ID_L1 = 5;
	public static int RES_ID_L2 = 1;
	public static int RES_ID_L3;
	public static int RES_ID_L4 = 8;
	public static int RES_ID_L6 = 6;
	public static int RES_ID_L7 = 12;
	public static int RES_ID_L8 = 47;
	public static int RES_ID_M = 6;
	public static int RES_ID_M1 = 6;
	public static int RES_ID_M3 = 1;
	public static int RES_ID_M4 = 9;
	public static int RES_ID_M6 = 7;
	public static int RES_ID_M7 = 14;
	public static int RES_ID_M8 = 48;
	public static int RES_ID_N = 7;
	/**
	 * N0 and Q0 hold 0, and R0 to Z0 count 1 to 9. Lowercase l0, also 0, starts a second run up to
	 * z0 at 14 that carries into A0 at 15 through G0 at 21; H0 then jumps to 23, so no field in
	 * that run holds 22.
	 */
	public static int RES_ID_N0;
	public static int RES_ID_N2;
	public static int RES_ID_N3 = 2;
	public static int RES_ID_N6 = 8;
	public static int RES_ID_N8 = 49;
	public static int RES_ID_O = 8;
	public static int RES_ID_O2 = 1;
	public static int RES_ID_O3 = 3;
	public static int RES_ID_O4;
	public static int RES_ID_O6 = 9;
	/**
	 * O7 and Q7 hold 0, and R7 to Z7 count 1 to 9, giving the same values as B7 to J7.
	 */
	public static int RES_ID_O7;
	public static int RES_ID_O8 = 50;
	public static int RES_ID_P = 9;
	public static int RES_ID_P1;
	public static int RES_ID_P2 = 2;
	public static int RES_ID_P3 = 4;
	public static int RES_ID_P4 = 1;
	public static int RES_ID_P8 = 51;
	public static int RES_ID_Q = 10;
	public static int RES_ID_Q0;
	public static int RES_ID_Q1 = 1;
	public static int RES_ID_Q2 = 3;
	public static int RES_ID_Q3 = 5;
	public static int RES_ID_Q4 = 2;
	public static int RES_ID_Q7;
	public static int RES_ID_Q8 = 52;
	public static int RES_ID_R = 11;
	public static int RES_ID_R0 = 1;
	public static int RES_ID_R2 = 4;
	public static int RES_ID_R3 = 6;
	public static int RES_ID_R4 = 3;
	public static int RES_ID_R7 = 1;
	public static int RES_ID_R8 = 53;
	public static int RES_ID_S = 12;
	public static int RES_ID_S0 = 2;
	public static int RES_ID_S1;
	public static int RES_ID_S2 = 5;
	public static int RES_ID_S4 = 4;
	public static int RES_ID_S7 = 2;
	public static int RES_ID_S8 = 54;
	public static int RES_ID_T = 13;
	public static int RES_ID_T0 = 3;
	public static int RES_ID_T1 = 1;
	public static int RES_ID_T2 = 6;
	public static int RES_ID_T3;
	public static int RES_ID_T4 = 5;
	public static int RES_ID_T7 = 3;
	public static int RES_ID_T8 = 55;
	public static int RES_ID_U = 14;
	public static int RES_ID_U0 = 4;
	public static int RES_ID_U1 = 2;
	public static int RES_ID_U2 = 7;
	public static int RES_ID_U3 = 1;
	public static int RES_ID_U4 = 6;
	public static int RES_ID_U7 = 4;
	public static int RES_ID_U8 = 56;
	public static int RES_ID_V = 15;
	public static int RES_ID_V0 = 5;
	public static int RES_ID_V2 = 8;
	public static int RES_ID_V3 = 2;
	public static int RES_ID_V4 = 7;
	public static int RES_ID_V7 = 5;
	public static int RES_ID_V8 = 57;
	public static int RES_ID_W = 16;
	public static int RES_ID_W0 = 6;
	public static int RES_ID_W1;
	public static int RES_ID_W2 = 9;
	public static int RES_ID_W3 = 3;
	public static int RES_ID_W4 = 11;
	public static int RES_ID_W7 = 6;
	public static int RES_ID_W8 = 58;
	public static int RES_ID_X = 17;
	public static int RES_ID_X0 = 7;
	public static int RES_ID_X1 = 1;
	public static int RES_ID_X2 = 10;
	public static int RES_ID_X3 = 4;
	public static int RES_ID_X4 = 12;
	public static int RES_ID_X7 = 7;
	public static int RES_ID_X8 = 59;
	public static int RES_ID_Y = 18;
	public static int RES_ID_Y0 = 8;
	public static int RES_ID_Y1 = 2;
	public static int RES_ID_Y2 = 11;
	public static int RES_ID_Y3 = 5;
	public static int RES_ID_Y6;
	public static int RES_ID_Y7 = 8;
	public static int RES_ID_Y8 = 60;
	public static int RES_ID_Z = 19;
	public static int RES_ID_Z0 = 9;
	public static int RES_ID_Z1 = 3;
	public static int RES_ID_Z2 = 12;
	public static int RES_ID_Z3 = 6;
	public static int RES_ID_Z4;
	public static int RES_ID_Z6 = 1;
	public static int RES_ID_Z7 = 9;
	public static int RES_ID_Z8 = 61;
	/**
	 * The lowercase fields ending in 1 match those ending in 8 letter for letter, a1 and a8 both
	 * 10 through B1 and B8 both 37; after that they split, C1 holding 39 where C8 holds 38.
	 */
	public static int RES_ID_a0 = 20;
	public static int RES_ID_a1 = 10;
	public static int RES_ID_a2 = 4;
	public static int RES_ID_a3 = 15;
	public static int RES_ID_a4 = 7;
	public static int RES_ID_a5 = 1;
	public static int RES_ID_a6;
	public static int RES_ID_a7 = 2;
	public static int RES_ID_a8 = 10;
	/**
	 * a9 starts at 64 and each following letter adds one, up to j9 at 73, the largest scalar value
	 * in the class.
	 */
	public static int RES_ID_a9 = 64;
	public static int RES_ID_b0 = 21;
	public static int RES_ID_b1 = 11;
	public static int RES_ID_b2 = 5;
	public static int RES_ID_b3 = 16;
	public static int RES_ID_b4 = 8;
	public static int RES_ID_b5 = 2;
	public static int RES_ID_b7 = 3;
	public static int RES_ID_b8 = 11;
	public static int RES_ID_b9 = 65;
	public static int RES_ID_c0 = 22;
	public static int RES_ID_c1 = 12;
	public static int RES_ID_c2 = 6;
	public static int RES_ID_c4 = 9;
	public static int RES_ID_c5 = 3;
	public static int RES_ID_c7 = 4;
	public static int RES_ID_c8 = 12;
	public static int RES_ID_c9 = 66;
	public static int RES_ID_d0 = 23;
	public static int RES_ID_d1 = 13;
	public static int RES_ID_d2 = 7;
	public static int RES_ID_d3;
	public static int RES_ID_d4 = 10;
	public static int RES_ID_d5 = 4;
	public static int RES_ID_d7 = 5;
	public static int RES_ID_d8 = 13;
	public static int RES_ID_d9 = 67;
	public static int RES_ID_e0 = 24;
	public static int RES_ID_e1 = 14;
	public static int RES_ID_e2 = 8;
	public static int RES_ID_e4 = 11;
	/**
	 * e5 holds 6, one past d5 at 4 plus the skipped 5, and f5 to i5 continue from it as 7 to 10.
	 */
	public static int RES_ID_e5 = 6;
	public static int RES_ID_e6;
	public static int RES_ID_e7 = 6;
	public static int RES_ID_e8 = 14;
	public static int RES_ID_e9 = 68;
	public static int RES_ID_f0 = 25;
	public static int RES_ID_f1 = 15;
	public static int RES_ID_f2 = 9;
	public static int RES_ID_f3;
	public static int RES_ID_f4 = 12;
	public static int RES_ID_f5 = 7;
	public static int RES_ID_f7 = 7;
	public static int RES_ID_f8 = 15;
	public static int RES_ID_f9 = 69;
	public static int RES_ID_g0 = 26;
	public static int RES_ID_g1 = 16;
	public static int RES_ID_g2 = 10;
	public static int RES_ID_g3 = 1;
	public static int RES_ID_g4 = 13;
	public static int RES_ID_g5 = 8;
	public static int RES_ID_g7 = 8;
	public static int RES_ID_g8 = 16;
	public static int RES_ID_g9 = 70;
	public static int RES_ID_h1 = 17;
	public static int RES_ID_h2 = 11;
	public static int RES_ID_h4 = 14;
	public static int RES_ID_h5 = 9;
	public static int RES_ID_h6;
	public static int RES_ID_h7 = 9;
	public static int RES_ID_h8 = 17;
	public static int RES_ID_h9 = 71;
	public static int RES_ID_i1 = 18;
	public static int RES_ID_i2 = 12;
	public static int RES_ID_i4 = 15;
	public static int RES_ID_i5 = 10;
	public static int RES_ID_i7 = 10;
	public static int RES_ID_i8 = 18;
	public static int RES_ID_i9 = 72;
	public static int RES_ID_j1 = 19;
	public static int RES_ID_j2 = 13;
	public static int RES_ID_j4 = 16;
	public static int RES_ID_j7 = 11;
	public static int RES_ID_j8 = 19;
	public static int RES_ID_j9 = 73;
	public static int RES_ID_k1 = 20;
	public static int RES_ID_k2 = 14;
	public static int RES_ID_k3;
	public static int RES_ID_k4 = 19;
	public static int RES_ID_k7 = 12;
	public static int RES_ID_k8 = 20;
	/**
	 * l and l0 have no initializer and hold 0; m through t then count 1 to 8, and w, x and y later
	 * restart at 0, 1 and 2.
	 */
	public static int RES_ID_l;
	public static int RES_ID_l0;
	public static int RES_ID_l1 = 21;
	public static int RES_ID_l2 = 15;
	public static int RES_ID_l3 = 1;
	public static int RES_ID_l4 = 20;
	public static int RES_ID_l6;
	public static int RES_ID_l7 = 13;
	public static int RES_ID_l8 = 21;
	/**
	 * l9 holds 0, and m9 and n9 restart a count at 1 and 2, unrelated to a9 to j9 at 64 to 73.
	 */
	public static int RES_ID_l9;
	public static int RES_ID_m = 1;
	public static int RES_ID_m0 = 1;
	public static int RES_ID_m1 = 22;
	public static int RES_ID_m2 = 16;
	public static int RES_ID_m3 = 2;
	public static int RES_ID_m4 = 21;
	public static int RES_ID_m5;
	public static int RES_ID_m6 = 1;
	public static int RES_ID_m7 = 14;
	public static int RES_ID_m8 = 22;
	public static int RES_ID_m9 = 1;
	public static int RES_ID_n = 2;
	public static int RES_ID_n0 = 2;
	public static int RES_ID_n1 = 23;
	public static int RES_ID_n2 = 17;
	public static int RES_ID_n5 = 1;
	public static int RES_ID_n6 = 2;
	public static int RES_ID_n7 = 15;
	public static int RES_ID_n8 = 23;
	public static int RES_ID_n9 = 2;
	public static int RES_ID_o = 3;
	public static int RES_ID_o0 = 3;
	public static int RES_ID_o1 = 24;
	public static int RES_ID_o2 = 18;
	public static int RES_ID_o4;
	public static int RES_ID_o6 = 3;
	public static int RES_ID_o7 = 16;
	public static int RES_ID_o8 = 24;
	public static int RES_ID_p = 4;
	public static int RES_ID_p0 = 4;
	public static int RES_ID_p1 = 25;
	public static int RES_ID_p2 = 19;
	public static int RES_ID_p4 = 1;
	public static int RES_ID_p5;
	public static int RES_ID_p6 = 4;
	public static int RES_ID_p7 = 17;
	public static int RES_ID_p8 = 25;
	public static int RES_ID_q = 5;
	public static int RES_ID_q0 = 5;
	public static int RES_ID_q1 = 26;
	public static int RES_ID_q2 = 20;
	public static int RES_ID_q4 = 2;
	public static int RES_ID_q5 = 1;
	public static int RES_ID_q6 = 5;
	public static int RES_ID_q7 = 18;
	public static int RES_ID_q8 = 26;
	public static int RES_ID_r = 6;
	public static int RES_ID_r0 = 6;
	public static int RES_ID_r1 = 27;
	public static int RES_ID_r2 = 21;
	public static int RES_ID_r4 = 3;
	public static int RES_ID_r6 = 6;
	public static int RES_ID_r7 = 19;
	public static int RES_ID_r8 = 27;
	public static int RES_ID_s = 7;
	public static int RES_ID_s0 = 7;
	public static int RES_ID_s1 = 28;
	public static int RES_ID_s2 = 22;
	public static int RES_ID_s6 = 7;
	public static int RES_ID_s7 = 20;
	public static int RES_ID_s8 = 28;
	public static int RES_ID_t = 8;
	public static int RES_ID_t0 = 8;
	public static int RES_ID_t1 = 29;
	public static int RES_ID_t2 = 23;
	public static int RES_ID_t4 = 1;
	public static int RES_ID_t5;
	public static int RES_ID_t6 = 8;
	public static int RES_ID_t7 = 21;
	public static int RES_ID_t8 = 29;
	public static int RES_ID_u0 = 9;
	public static int RES_ID_u1 = 30;
	public static int RES_ID_u4 = 2;
	public static int RES_ID_u5 = 1;
	public static int RES_ID_u6 = 9;
	public static int RES_ID_u7 = 22;
	public static int RES_ID_u8 = 30;
	public static int RES_ID_v0 = 10;
	public static int RES_ID_v1 = 31;
	public static int RES_ID_v2;
	public static int RES_ID_v4 = 3;
	public static int RES_ID_v5 = 2;
	public static int RES_ID_v7 = 23;
	public static int RES_ID_v8 = 31;
	public static int RES_ID_w;
	public static int RES_ID_w0 = 11;
	public static int RES_ID_w1 = 32;
	public static int RES_ID_w2 = 1;
	public static int RES_ID_w4 = 4;
	public static int RES_ID_w7 = 24;
	public static int RES_ID_w8 = 32;
	public static int RES_ID_x = 1;
	public static int RES_ID_x0 = 12;
	public static int RES_ID_x1 = 33;
	public static int RES_ID_x4 = 5;
	public static int RES_ID_x5;
	public static int RES_ID_x6 = 2;
	public static int RES_ID_x7 = 25;
	public static int RES_ID_x8 = 33;
	public static int RES_ID_y = 2;
	public static int RES_ID_y0 = 13;
	public static int RES_ID_y1 = 34;
	public static int RES_ID_y4 = 7;
	public static int RES_ID_y5 = 1;
	public static int RES_ID_y6 = 3;
	public static int RES_ID_y7 = 26;
	public static int RES_ID_y8 = 34;
	public static int RES_ID_z0 = 14;
	public static int RES_ID_z1 = 35;
	public static int RES_ID_z4 = 8;
	public static int RES_ID_z5 = 2;
	public static int RES_ID_z6 = 4;
	public static int RES_ID_z8 = 35;
	/**
	 * Each array lists its values in ascending order, with every eight-digit value before every
	 * ten-digit one. An element's index is its position, so inserting or removing a value shifts
	 * the index of everything after it; this array holds 29 values at indices 0 to 28.
	 */
	public static int[] ATTR_SET_a = {2130968657, 2130968664, 2130968665, 2130968911, 2130968912, 2130968913, 2130968914,
			2130968915, 2130968916, 2130968997, 2130969024, 2130969025, 2130969059, 2130969186, 2130969194, 2130969200,
			2130969201, 2130969206, 2130969227, 2130969252, 2130969378, 2130969512, 2130969567, 2130969587, 2130969588,
			2130969722, 2130969726, 2130969866, 2130969880};
	/**
	 * Its only value, 16842931, is also the first element of ATTR_SET_E2, ATTR_SET_A3 and
	 * ATTR_SET_T5, which are separate arrays, so editing one of them leaves the others unchanged.
	 */
	public static int[] ATTR_SET_b = {16842931};
	/**
	 * Its only value, 16843071, also appears in ATTR_SET_K0, ATTR_SET_z2, ATTR_SET_A2,
	 * ATTR_SET_C2, ATTR_SET_P7 and ATTR_SET_p9.
	 */
	public static int[] ATTR_SET_c = {16843071};
	/**
	 * Zero length: a loop over it runs no times, and reading index 0 throws
	 * ArrayIndexOutOfBoundsException. ATTR_SET_z comes from its own new int[0], so the two are
	 * distinct objects and == between them is false.
	 */
	public static int[] ATTR_SET_d = new int[0];
	/**
	 * Five of its six values also appear in ATTR_SET_a: 2130968657, 2130968664, 2130969186,
	 * 2130969726 and 2130969880; only 2130968820 is not there.
	 */
	public static int[] ATTR_SET_e = {2130968657, 2130968664, 2130968820, 2130969186, 2130969726, 2130969880};
	public static int[] ATTR_SET_f = {2130969091, 2130969233};
	public static int[] ATTR_SET_g = {16842994, 2130968732, 2130968735, 2130969367, 2130969368, 2130969508, 2130969660,
			2130969668};
	/**
	 * Holds the same six values in the same order as ATTR_SET_R6 but is a separate array: ==
	 * reports them different while Arrays.equals reports them equal, and a write to one element
	 * does not reach the other.
	 */
	public static int[] ATTR_SET_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * 16843161 is the last element here, the first of ATTR_SET_j and the only one of ATTR_SET_S6,
	 * so it sits at index 1, 0 and 0 in those three arrays.
	 */
	public static int[] ATTR_SET_i = {16842960, 16843161};
	public static int[] ATTR_SET_j = {16843161, 16843849, 16843850, 16843851};
	/**
	 * Nine values, three eight-digit and then six ten-digit; 2130969059 at index 3 is the sole
	 * value of ATTR_SET_H2.
	 */
	public static int[] ATTR_SET_k = {16842964, 16843919, 16844096, 2130969059, 2130969092, 2130969356, 2130969357, 2130969358,
			2130969712};
	/**
	 * Holds 2130969703, 704, 708 and 709; the two values between them, 706 and 707, make up
	 * ATTR_SET_j5.
	 */
	public static int[] ATTR_SET_u = {2130969703, 2130969704, 2130969708, 2130969709};
	public static int[] ATTR_SET_v = {2130969352, 2130969353, 2130969354};
	public static int[] ATTR_SET_z = new int[0];
	public static int[] ATTR_SET_A = {16843033, 2130969692, 2130969863, 2130969864};
	public static int[] ATTR_SET_B = {16843074, 2130969857, 2130969858, 2130969859};
	/**
	 * Holds only eight-digit values. Its first, 16842804, also opens ATTR_SET_D, ATTR_SET_P0,
	 * ATTR_SET_w5, ATTR_SET_i6, ATTR_SET_j6, ATTR_SET_k9 and ATTR_SET_p9.
	 */
	public static int[] ATTR_SET_C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	/**
	 * 22 values, ending with 2130969163, 2130969172, 2130969775 and 2130969830, which are also the
	 * four ten-digit values of ATTR_SET_z7.
	 */
	public static int[] ATTR_SET_D = {16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130969037,
			2130969038, 2130969039, 2130969040, 2130969042, 2130969043, 2130969044, 2130969045, 2130969064, 2130969127,
			2130969163, 2130969172, 2130969281, 2130969360, 2130969775, 2130969830};
	/**
	 * Opens with two eight-digit values; its run from 2130968578 to 2130968610 skips only
	 * 2130968591, which is in ATTR_SET_I5, and after 2130968610 the next value is 2130968616.
	 */
	public static int[] ATTR_SET_E = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
			2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
			2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
			2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968616,
			2130968623, 2130968624, 2130968625, 2130968626, 2130968648, 2130968705, 2130968724, 2130968725, 2130968726,
			2130968727, 2130968728, 2130968737, 2130968738, 2130968766, 2130968777, 2130968833, 2130968834, 2130968835,
			2130968837, 2130968838, 2130968839, 2130968840, 2130968869, 2130968871, 2130968895, 2130968926, 2130969015,
			2130969020, 2130969021, 2130969027, 2130969032, 2130969050, 2130969051, 2130969055, 2130969056, 2130969058,
			2130969200, 2130969220, 2130969363, 2130969364, 2130969365, 2130969366, 2130969369, 2130969370, 2130969371,
			2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969542, 2130969543, 2130969544,
			2130969566, 2130969568, 2130969595, 2130969597, 2130969598, 2130969599, 2130969624, 2130969629, 2130969631,
			2130969632, 2130969679, 2130969680, 2130969738, 2130969798, 2130969800, 2130969801, 2130969802, 2130969804,
			2130969805, 2130969806, 2130969807, 2130969818, 2130969819, 2130969883, 2130969884, 2130969886, 2130969887,
			2130969925, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947,
			2130969948, 2130969949};
	/**
	 * The run from 2130968668 to 2130968684 skips only 2130968673.
	 */
	public static int[] ATTR_SET_F = {2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672,
			2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
			2130968683, 2130968684, 2130969202, 2130969203, 2130969280, 2130969437, 2130969441, 2130969519, 2130969521,
			2130969923, 2130969924};
	public static int[] ATTR_SET_h0 = {16843065, 2130969191, 2130969228, 2130969451, 2130969650, 2130969652, 2130969895,
			2130969898, 2130969903};
	/**
	 * Contains the seven consecutive values 2130969111 to 2130969117; 2130969534, 2130969536 and
	 * 2130969537 appear here and also in ATTR_SET_k0 and ATTR_SET_s3.
	 */
	public static int[] ATTR_SET_i0 = {2130968621, 2130968666, 2130969059, 2130969111, 2130969112, 2130969113, 2130969114,
			2130969115, 2130969116, 2130969117, 2130969195, 2130969446, 2130969511, 2130969534, 2130969536, 2130969537,
			2130969609};
	/**
	 * Ends with 2130969636 and 2130969644, the pair that makes up ATTR_SET_o5.
	 */
	public static int[] ATTR_SET_j0 = {16843072, 2130968901, 2130969246, 2130969636, 2130969644};
	/**
	 * 24 values; its first five, from 16843039 to 2130968691, are also the first five of
	 * ATTR_SET_w6.
	 */
	public static int[] ATTR_SET_k0 = {16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968692, 2130968693, 2130968694,
			2130968695, 2130968697, 2130968698, 2130968699, 2130968700, 2130969180, 2130969383, 2130969384, 2130969385,
			2130969534, 2130969536, 2130969537, 2130969541, 2130969636, 2130969644, 2130969649};
	public static int[] ATTR_SET_I0 = {2130968630};
	public static int[] ATTR_SET_J0 = {2130969594, 2130969647};
	/**
	 * Its ten-digit tail 2130968917, 918, 920, 921 and 923 covers five of the seven values that
	 * open ATTR_SET_v6, all but 919 and 922.
	 */
	public static int[] ATTR_SET_K0 = {16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746,
			2130968747, 2130968917, 2130968918, 2130968920, 2130968921, 2130968923};
	/**
	 * Eleven consecutive values, 2130968749 through 2130968759, with no gap.
	 */
	public static int[] ATTR_SET_M0 = {2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755,
			2130968756, 2130968757, 2130968758, 2130968759};
	public static int[] ATTR_SET_O0 = {16843016, 2130968763, 2130968764, 2130968765};
	/**
	 * 42 values: seven eight-digit ones at indices 0 to 6, then 35 ten-digit ones at indices 7 to
	 * 41.
	 */
	public static int[] ATTR_SET_P0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968769,
			2130968770, 2130968774, 2130968775, 2130968778, 2130968779, 2130968780, 2130968782, 2130968783, 2130968784,
			2130968785, 2130968786, 2130968787, 2130968788, 2130968793, 2130968794, 2130968795, 2130968797, 2130968813,
			2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969078, 2130969192, 2130969207,
			2130969212, 2130969611, 2130969636, 2130969644, 2130969655, 2130969820, 2130969835};
	/**
	 * Shares 2130969633 and 2130969671 with ATTR_SET_n4.
	 */
	public static int[] ATTR_SET_F1 = {2130968768, 2130968789, 2130968790, 2130968791, 2130969633, 2130969669, 2130969671};
	public static int[] ATTR_SET_N1 = {2130969229, 2130969231, 2130969232};
	public static int[] ATTR_SET_O1 = {2130968809, 2130968812};
	/**
	 * Contains 2130969414, the sole value of ATTR_SET_Z5.
	 */
	public static int[] ATTR_SET_R1 = {2130968810, 2130969414, 2130969634};
	public static int[] ATTR_SET_V1 = {2130968824, 2130968825, 2130968826, 2130968924, 2130969094, 2130969095, 2130969096,
			2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969110, 2130969174, 2130969440, 2130969618,
			2130969620, 2130969713, 2130969866, 2130969868, 2130969869, 2130969876, 2130969879, 2130969882};
	public static int[] ATTR_SET_u2 = {2130969290, 2130969291};
	/**
	 * 16843173 appears here, in ATTR_SET_q3 and in ATTR_SET_Q5.
	 */
	public static int[] ATTR_SET_x2 = {16843173, 16843551, 16844359, 2130968631, 2130969276};
	/**
	 * ATTR_SET_Y4 holds 16843015, 2130968729 and 2130968739 from this array but not 2130968740.
	 */
	public static int[] ATTR_SET_y2 = {16843015, 2130968729, 2130968739, 2130968740};
	/**
	 * The ten-digit run from 2130969292 to 2130969347 skips only 2130969338, which appears in
	 * ATTR_SET_E2 together with 2130969348 and 2130969349; that makes 55 values in the run.
	 */
	public static int[] ATTR_SET_z2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638,
			2130968686, 2130968687, 2130968688, 2130968761, 2130968906, 2130968907, 2130969036, 2130969143, 2130969144,
			2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
			2130969154, 2130969155, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969182, 2130969292,
			2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
			2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
			2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
			2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
			2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
			2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
			2130969350, 2130969355, 2130969502, 2130969503, 2130969550, 2130969558, 2130969564, 2130969589, 2130969590,
			2130969591, 2130969906, 2130969908, 2130969910, 2130969930};
	/**
	 * Repeats the 2130969292 to 2130969347 run skipping 2130969338, and then holds 2130969350,
	 * 2130969351 and 2130969355; ATTR_SET_z2 lacks 2130969351.
	 */
	public static int[] ATTR_SET_A2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968686, 2130968687, 2130968688, 2130968761,
			2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968903, 2130968906, 2130968907, 2130969143,
			2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152,
			2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969182,
			2130969284, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
			2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
			2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
			2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
			2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
			2130969336, 2130969337, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
			2130969346, 2130969347, 2130969350, 2130969351, 2130969355};
	public static int[] ATTR_SET_B2 = {2130968909, 2130969563};
	/**
	 * Overlaps ATTR_SET_z2 heavily but is not a superset: it adds values such as 16843189,
	 * 16843190, 2130968902 and 2130969014, and lacks 2130969310, 2130969333, 2130969589,
	 * 2130969590, 2130969906 and 2130969930.
	 */
	public static int[] ATTR_SET_C2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968635, 2130968638, 2130968686, 2130968687, 2130968688, 2130968761, 2130968902, 2130968906, 2130968907,
			2130969014, 2130969036, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
			2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969159,
			2130969160, 2130969161, 2130969182, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
			2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
			2130969307, 2130969308, 2130969309, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
			2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
			2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969334, 2130969335,
			2130969336, 2130969337, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
			2130969346, 2130969347, 2130969350, 2130969355, 2130969502, 2130969503, 2130969550, 2130969558, 2130969564,
			2130969591, 2130969908, 2130969910};
	public static int[] ATTR_SET_D2 = {2130969275, 2130969711};
	public static int[] ATTR_SET_E2 = {16842931, 2130969287, 2130969288, 2130969289, 2130969338, 2130969348, 2130969349};
	/**
	 * Runs 2130968991 to 2130969000 skipping 2130968997, which is in ATTR_SET_a.
	 */
	public static int[] ATTR_SET_F2 = {2130968645, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996,
			2130968998, 2130968999, 2130969000, 2130969448};
	public static int[] ATTR_SET_G2 = {2130968643, 2130968644, 2130968685, 2130968832, 2130969041, 2130969179, 2130969678,
			2130969841};
	/**
	 * Its sole value, 2130969059, also appears in ATTR_SET_a, k, i0, I2, M2, S3, R5, T5, i6 and
	 * E6.
	 */
	public static int[] ATTR_SET_H2 = {2130969059};
	public static int[] ATTR_SET_I2 = {2130968823, 2130969059, 2130969103, 2130969104, 2130969192, 2130969655, 2130969661};
	/**
	 * Begins with 2130968689, the sole value of ATTR_SET_c3, followed by 2130968690.
	 */
	public static int[] ATTR_SET_J2 = {2130968689, 2130968690};
	public static int[] ATTR_SET_M2 = {16842766, 2130968666, 2130968667, 2130968704, 2130969059, 2130969078, 2130969118,
			2130969119, 2130969192, 2130969205, 2130969439, 2130969585, 2130969611, 2130969636, 2130969644, 2130969655,
			2130969918};
	public static int[] ATTR_SET_c3 = {2130968689};
	public static int[] ATTR_SET_e3 = {2130969263, 2130969361};
	/**
	 * Seven consecutive values, 2130969164 through 2130969170.
	 */
	public static int[] ATTR_SET_h3 = {2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170};
	public static int[] ATTR_SET_i3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969162, 2130969171, 2130969172,
			2130969173, 2130969915};
	public static int[] ATTR_SET_j3 = {16843017, 16843264, 2130969176};
	public static int[] ATTR_SET_n3 = {16842755, 16842960, 16842961};
	/**
	 * Equals ATTR_SET_n3 with its middle value 16842960 removed, so 16842961 sits at index 1 here
	 * but at index 2 there.
	 */
	public static int[] ATTR_SET_o3 = {16842755, 16842961};
	public static int[] ATTR_SET_p3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051};
	public static int[] ATTR_SET_q3 = {16843173, 16844052};
	public static int[] ATTR_SET_r3 = {2130968633, 2130968701, 2130968723, 2130968925, 2130968986, 2130969221, 2130969222,
			2130969223, 2130969224, 2130969532, 2130969613, 2130969614, 2130969615, 2130969932};
	/**
	 * ATTR_SET_k0 holds every value here except 2130969539, which is in ATTR_SET_S5.
	 */
	public static int[] ATTR_SET_s3 = {2130969383, 2130969384, 2130969385, 2130969534, 2130969536, 2130969537, 2130969539,
			2130969541};
	/**
	 * Opens with the full run 16843551 to 16843560, ten values; ATTR_SET_u3 and ATTR_SET_w3 keep
	 * 16843551 and then skip to 16843554.
	 */
	public static int[] ATTR_SET_t3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968990, 2130969178, 2130969502, 2130969504, 2130969906, 2130969908,
			2130969910};
	/**
	 * Same length as ATTR_SET_w3, 21 values, and the two differ only at the tail: this one ends
	 * 2130969934 to 2130969938, that one 2130969933 to 2130969937.
	 */
	public static int[] ATTR_SET_u3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968990, 2130969178, 2130969502, 2130969504, 2130969908, 2130969910, 2130969934, 2130969935,
			2130969936, 2130969937, 2130969938};
	public static int[] ATTR_SET_v3 = {2130968990, 2130969036, 2130969178, 2130969273, 2130969504, 2130969550, 2130969552,
			2130969553, 2130969554, 2130969555, 2130969672, 2130969908};
	public static int[] ATTR_SET_w3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968990, 2130969178, 2130969502, 2130969504, 2130969908, 2130969910, 2130969933, 2130969934,
			2130969935, 2130969936, 2130969937};
	public static int[] ATTR_SET_x3 = {2130969178, 2130969504, 2130969505, 2130969506, 2130969522, 2130969524, 2130969525,
			2130969912, 2130969913, 2130969914, 2130969927, 2130969928, 2130969929};
	/**
	 * Its run skips 2130969326, which appears in ATTR_SET_Y5, and 2130969338, which appears in
	 * ATTR_SET_E2.
	 */
	public static int[] ATTR_SET_y3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968686, 2130968687, 2130968688, 2130968761, 2130968906, 2130968907, 2130969182, 2130969292, 2130969293,
			2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
			2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
			2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
			2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328, 2130969329, 2130969330,
			2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969339, 2130969340,
			2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969350, 2130969355,
			2130969438, 2130969443, 2130969450, 2130969454};
	public static int[] ATTR_SET_z3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969025, 2130969030, 2130969444,
			2130969653};
	public static int[] ATTR_SET_A3 = {16842931, 16842996, 16842997, 16843137};
	public static int[] ATTR_SET_B3 = {2130969226, 2130969230};
	public static int[] ATTR_SET_C3 = {16843436, 16843437};
	public static int[] ATTR_SET_D3 = {2130968659, 2130968660, 2130968661, 2130968662, 2130968666};
	/**
	 * Six consecutive values, 2130969386 through 2130969391.
	 */
	public static int[] ATTR_SET_J3 = {2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391};
	public static int[] ATTR_SET_K3 = {16843296, 16843916, 2130969049, 2130969664, 2130969665, 2130969666, 2130969667};
	public static int[] ATTR_SET_S3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667,
			2130968934, 2130969059, 2130969206, 2130969208, 2130969209, 2130969210, 2130969213, 2130969214, 2130969611,
			2130969636, 2130969644, 2130969714, 2130969715, 2130969881};
	public static int[] ATTR_SET_n4 = {16842766, 2130968767, 2130969633, 2130969671};
	/**
	 * 2130969956 is the largest value in any array here and still fits in an int, 16513691 below
	 * Integer.MAX_VALUE of 2147483647.
	 */
	public static int[] ATTR_SET_s4 = {16843277, 2130968666, 2130969001, 2130969002, 2130969003, 2130969004, 2130969518,
			2130969596, 2130969954, 2130969955, 2130969956};
	public static int[] ATTR_SET_C4 = {16843191, 16843192, 16843193, 16843194, 2130969244, 2130969256, 2130969257, 2130969264,
			2130969265, 2130969270};
	public static int[] ATTR_SET_N4 = {16843237, 2130968744, 2130968769, 2130968771, 2130968772, 2130968773, 2130968774,
			2130969611, 2130969636, 2130969644, 2130969705, 2130969714, 2130969715};
	/**
	 * Contains every value of ATTR_SET_l5 and ATTR_SET_V6.
	 */
	public static int[] ATTR_SET_Y4 = {16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739, 2130968760,
			2130968776, 2130969081, 2130969088, 2130969920};
	public static int[] ATTR_SET_j5 = {2130969706, 2130969707};
	public static int[] ATTR_SET_k5 = {2130969026, 2130969028, 2130969029, 2130969031, 2130969282};
	public static int[] ATTR_SET_l5 = {2130968739, 2130969920};
	/**
	 * This pair also appears, adjacent and in the same order, in ATTR_SET_j0, k0, P0, M2, S3, N4,
	 * S5, T5, v6, w6, E6 and P7.
	 */
	public static int[] ATTR_SET_o5 = {2130969636, 2130969644};
	public static int[] ATTR_SET_r5 = {2130969844, 2130969845, 2130969846, 2130969847, 2130969899, 2130969900, 2130969901};
	/**
	 * Differs from ATTR_SET_w5 only at index 0, where this array has 16843958 and that one
	 * 16842804.
	 */
	public static int[] ATTR_SET_s5 = {16843958, 16844159, 2130969360};
	public static int[] ATTR_SET_w5 = {16842804, 16844159, 2130969360};
	public static int[] ATTR_SET_A5 = {2130968666, 2130968811, 2130969274};
	public static int[] ATTR_SET_B5 = {2130969379, 2130969381, 2130969511, 2130969723, 2130969867};
	public static int[] ATTR_SET_H5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	/**
	 * Holds five of the six values of ATTR_SET_H5, all but 16843232.
	 */
	public static int[] ATTR_SET_I5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968632, 2130968910,
			2130969213, 2130969214, 2130969520, 2130969651, 2130969889};
	public static int[] ATTR_SET_J5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969584,
			2130969716};
	/**
	 * Six consecutive values, 2130969456 through 2130969461.
	 */
	public static int[] ATTR_SET_K5 = {2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461};
	public static int[] ATTR_SET_L5 = {2130968635, 2130968638, 2130969036, 2130969501, 2130969503, 2130969550, 2130969589,
			2130969590, 2130969591, 2130969908};
	public static int[] ATTR_SET_M5 = {2130969523, 2130969526};
	public static int[] ATTR_SET_N5 = {2130968641, 2130968987, 2130969284, 2130969462, 2130969502, 2130969656};
	public static int[] ATTR_SET_O5 = {2130969005, 2130969285};
	public static int[] ATTR_SET_P5 = {2130969772, 2130969773, 2130969774};
	public static int[] ATTR_SET_Q5 = {16843093, 16843097, 16843173, 2130969382, 2130969636};
	public static int[] ATTR_SET_R5 = {2130968614, 2130968666, 2130969059, 2130969242, 2130969243, 2130969248, 2130969249,
			2130969253, 2130969254, 2130969255, 2130969267, 2130969268, 2130969269, 2130969270, 2130969279, 2130969445};
	public static int[] ATTR_SET_S5 = {2130969185, 2130969251, 2130969447, 2130969534, 2130969539, 2130969541, 2130969636,
			2130969644};
	/**
	 * 36 values: four eight-digit ones at indices 0 to 3, then 32 ten-digit ones.
	 */
	public static int[] ATTR_SET_T5 = {16842931, 16842964, 16842973, 16843039, 2130968707, 2130969028, 2130969029, 2130969047,
			2130969059, 2130969185, 2130969243, 2130969245, 2130969247, 2130969248, 2130969249, 2130969250, 2130969255,
			2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969266, 2130969268,
			2130969270, 2130969271, 2130969445, 2130969636, 2130969644, 2130969717, 2130969718, 2130969719, 2130969720,
			2130969890};
	public static int[] ATTR_SET_U5 = {2130968808, 2130969771};
	public static int[] ATTR_SET_V5 = {2130968647, 2130969033, 2130969034, 2130969035, 2130969359, 2130969434, 2130969442,
			2130969507, 2130969516, 2130969528, 2130969612, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691,
			2130969891, 2130969892, 2130969893};
	public static int[] ATTR_SET_W5 = {16843126, 16843465, 2130969531};
	public static int[] ATTR_SET_X5 = {2130969702};
	public static int[] ATTR_SET_Y5 = {16842972, 16843551, 2130969326, 2130969502, 2130969930};
	public static int[] ATTR_SET_Z5 = {2130969414};
	public static int[] ATTR_SET_b6 = {2130969452, 2130969922};
	public static int[] ATTR_SET_c6 = {2130969533, 2130969540};
	public static int[] ATTR_SET_d6 = {16842948, 16842987, 16842993, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
			2130969286, 2130969610, 2130969677, 2130969693};
	public static int[] ATTR_SET_f6 = {2130969235};
	public static int[] ATTR_SET_g6 = {2130968696};
	public static int[] ATTR_SET_i6 = {16842804, 16843087, 16843088, 2130968666, 2130969006, 2130969008, 2130969059, 2130969175,
			2130969193, 2130969511, 2130969714, 2130969715, 2130969865};
	public static int[] ATTR_SET_j6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636,
			2130968637, 2130968649, 2130968656, 2130968666, 2130968813, 2130968900, 2130969007, 2130969181, 2130969185,
			2130969193, 2130969215, 2130969283, 2130969592, 2130969593, 2130969621, 2130969622, 2130969623, 2130969721,
			2130969730, 2130969919, 2130969931};
	/**
	 * Covers 2130968929 to 2130968940 but skips 2130968934 and 2130968935, leaving ten values.
	 */
	public static int[] ATTR_SET_k6 = {2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968936, 2130968937,
			2130968938, 2130968939, 2130968940};
	/**
	 * Opens with the seven consecutive values 2130968917 to 2130968923; its last two, 2130969714
	 * and 2130969715, also appear in ATTR_SET_S3, ATTR_SET_N4 and ATTR_SET_i6.
	 */
	public static int[] ATTR_SET_v6 = {2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923,
			2130969636, 2130969644, 2130969714, 2130969715};
	public static int[] ATTR_SET_w6 = {16843039, 16843040, 16843840, 2130968666, 2130968691, 2130968928, 2130969636, 2130969644};
	/**
	 * 25 values: five eight-digit ones, then 20 ten-digit ones.
	 */
	public static int[] ATTR_SET_C6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969183, 2130969184, 2130969277,
			2130969278, 2130969453, 2130969842, 2130969843, 2130969848, 2130969849, 2130969850, 2130969854, 2130969855,
			2130969856, 2130969860, 2130969861, 2130969862, 2130969895, 2130969896, 2130969897, 2130969902};
	public static int[] ATTR_SET_D6 = {2130969674, 2130969675, 2130969676};
	public static int[] ATTR_SET_E6 = {16843039, 2130968612, 2130968639, 2130968663, 2130968666, 2130968667, 2130969059,
			2130969435, 2130969636, 2130969644};
	public static int[] ATTR_SET_P6 = {16842930, 16843126, 16843131, 16843362, 2130969567};
	/**
	 * 2130968908 is also the first element of ATTR_SET_s9.
	 */
	public static int[] ATTR_SET_Q6 = {16842960, 2130968908};
	public static int[] ATTR_SET_R6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public static int[] ATTR_SET_S6 = {16843161};
	public static int[] ATTR_SET_T6 = {2130969009};
	public static int[] ATTR_SET_U6 = {16843044, 16843045, 16843074, 2130969659, 2130969686, 2130969734, 2130969735, 2130969739,
			2130969851, 2130969852, 2130969853, 2130969894, 2130969904, 2130969905};
	public static int[] ATTR_SET_V6 = {2130969920};
	public static int[] ATTR_SET_W6 = {16842754, 16842994, 16843087};
	/**
	 * 27 values between 2130969742 and 2130969770, skipping 2130969764 and 2130969767, so the last
	 * index is 26.
	 */
	public static int[] ATTR_SET_X6 = {2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748,
			2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757,
			2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969765, 2130969766, 2130969768,
			2130969769, 2130969770};
	public static int[] ATTR_SET_z7 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969163, 2130969172, 2130969775, 2130969830};
	public static int[] ATTR_SET_N7 = {2130969825};
	/**
	 * 74 values at indices 0 to 73: seven eight-digit ones, then 67 ten-digit ones.
	 */
	public static int[] ATTR_SET_P7 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968712,
			2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
			2130968722, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968988, 2130968989,
			2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969082,
			2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969093, 2130969187,
			2130969188, 2130969189, 2130969190, 2130969196, 2130969197, 2130969198, 2130969199, 2130969545, 2130969546,
			2130969547, 2130969548, 2130969549, 2130969560, 2130969561, 2130969562, 2130969581, 2130969582, 2130969583,
			2130969636, 2130969644, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701,
			2130969727, 2130969728, 2130969729};
	public static int[] ATTR_SET_k9 = {16842804, 2130969076, 2130969077};
	/**
	 * 30 values; 2130968911 to 2130968916, six in a row, also appear in ATTR_SET_a.
	 */
	public static int[] ATTR_SET_o9 = {16842927, 16843072, 2130968730, 2130968821, 2130968822, 2130968911, 2130968912,
			2130968913, 2130968914, 2130968915, 2130968916, 2130969378, 2130969380, 2130969436, 2130969445, 2130969509,
			2130969510, 2130969567, 2130969722, 2130969724, 2130969725, 2130969866, 2130969870, 2130969871, 2130969872,
			2130969873, 2130969874, 2130969875, 2130969877, 2130969878};
	public static int[] ATTR_SET_p9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666};
	/**
	 * Holds the run 16843552 to 16843560, nine values, followed by 16843770, 16843840 and
	 * 2130969906.
	 */
	public static int[] ATTR_SET_q9 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969906};
	public static int[] ATTR_SET_r9 = {16842960, 2130968655, 2130968904, 2130968905, 2130969053, 2130969285, 2130969499,
			2130969550, 2130969694, 2130969907, 2130969909};
	public static int[] ATTR_SET_s9 = {2130968908, 2130969605, 2130969606, 2130969607, 2130969608};
	public static int[] ATTR_SET_t9 = {16842752, 16842970, 2130969535, 2130969538, 2130969840};
	/**
	 * ATTR_SET_S3 holds all three values here.
	 */
	public static int[] ATTR_SET_u9 = {16842964, 2130968666, 2130968667};
	public static int[] ATTR_SET_v9 = {16842948};
	/**
	 * Three values; 16842994 also appears in ATTR_SET_g and ATTR_SET_W6.
	 */
	public static int[] ATTR_SET_w9 = {16842960, 16842994, 16842995};
}
