/*
 * Holds a fixed table of packed color values that the theme code reads through static getters.
 * Each field is computed once, when the class initialises, and then only read. The getters follow
 * no particular order relative to the fields, and each one returns its field directly. Several
 * fields are built from the same argument, so they compare equal as longs even though each is
 * stored separately. CustomTheme reads from this table, for example shadeG for its dark surface
 * container.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract with only static members, so it is never instantiated and callers reach every
 * value through the class name.
 */
public abstract class ColorPalette {
    /**
     * Compose's Color is a value class, so Java sees it as its underlying long; that is why every
     * field and getter here is typed long and not Color.
     */
    private static final long toneA = ColorKt.Color(4283357908L);
    private static final long toneB = ColorKt.Color(4278204213L);
    private static final long toneC = ColorKt.Color(4278210637L);
    private static final long toneD = ColorKt.Color(4285593584L);
    private static final long toneE = ColorKt.Color(4289776841L);
    private static final long toneF = ColorKt.Color(4279973171L);
    private static final long toneG = ColorKt.Color(4281486154L);
    /**
     * toneH and accentD are built from the same argument, so they are equal.
     */
    private static final long toneH = ColorKt.Color(4291619045L);
    private static final long toneI = ColorKt.Color(4289841640L);
    /**
     * Related-looking names do not imply related values: toneJ and toneK take different arguments,
     * and so do most neighbouring fields.
     */
    private static final long toneJ = ColorKt.Color(4279906891L);
    private static final long toneK = ColorKt.Color(4281419874L);
    private static final long toneL = ColorKt.Color(4291945727L);
    private static final long toneM = ColorKt.Color(4294948011L);
    private static final long toneN = ColorKt.Color(4287823882L);
    private static final long toneO = ColorKt.Color(4285071365L);
    private static final long toneP = ColorKt.Color(4294957782L);
    /**
     * toneQ, toneT and shadeH all take this same argument, so editing one of them leaves the other
     * two unchanged and no longer equal to it.
     */
    private static final long toneQ = ColorKt.Color(4279835676L);
    /**
     * toneR and toneU share this argument.
     */
    private static final long toneR = ColorKt.Color(4292928482L);
    private static final long toneS = ColorKt.Color(4287140753L);
    private static final long toneT = ColorKt.Color(4279835676L);
    private static final long toneU = ColorKt.Color(4292928482L);
    private static final long toneV = ColorKt.Color(4278217318L);
    /**
     * This argument is repeated in eleven fields: toneW, toneZ, shadeZ and accentE, accentG,
     * accentH, accentI, accentJ, accentT, accentU and accentV; changing the shared color means
     * editing each of them.
     */
    private static final long toneW = ColorKt.Color(4278190080L);
    /**
     * toneX repeats toneA's argument, so getToneA and the toneX field hold equal longs.
     */
    private static final long toneX = ColorKt.Color(4283357908L);
    /**
     * toneY and shadeC are built from the same argument.
     */
    private static final long toneY = ColorKt.Color(4282337608L);
    private static final long toneZ = ColorKt.Color(4278190080L);
    /**
     * shadeA and shadeJ share this argument.
     */
    private static final long shadeA = ColorKt.Color(4279243796L);
    private static final long shadeB = ColorKt.Color(4291086278L);
    private static final long shadeC = ColorKt.Color(4282337608L);
    private static final long shadeD = ColorKt.Color(4290693575L);
    private static final long shadeE = ColorKt.Color(4281480501L);
    private static final long shadeF = ColorKt.Color(4280757034L);
    private static final long shadeG = ColorKt.Color(4280098848L);
    private static final long shadeH = ColorKt.Color(4279835676L);
    private static final long shadeI = ColorKt.Color(4278914831L);
    private static final long shadeJ = ColorKt.Color(4279243796L);
    private static final long shadeK = ColorKt.Color(4281743929L);
    /**
     * shadeL, shadeN, shadeP, shadeS and shadeW, five fields in all, take this same argument.
     */
    private static final long shadeL = ColorKt.Color(4283533958L);
    /**
     * shadeM and shadeV share this argument, and shadeO and shadeT share the one two lines below.
     */
    private static final long shadeM = ColorKt.Color(4284327586L);
    private static final long shadeN = ColorKt.Color(4283533958L);
    /**
     * CustomTheme builds its light surface container from this same argument, so it matches shadeO
     * and shadeT without referring to either field.
     */
    private static final long shadeO = ColorKt.Color(4285318335L);
    private static final long shadeP = ColorKt.Color(4283533958L);
    /**
     * This argument appears in thirteen fields: shadeQ, shadeU, shadeY and accentA, accentC,
     * accentF, accentK, accentL, accentM, accentN, accentP, accentS and accentW.
     */
    private static final long shadeQ = ColorKt.Color(4294967295L);
    private static final long shadeR = ColorKt.Color(4287221964L);
    private static final long shadeS = ColorKt.Color(4283533958L);
    private static final long shadeT = ColorKt.Color(4285318335L);
    private static final long shadeU = ColorKt.Color(4294967295L);
    private static final long shadeV = ColorKt.Color(4284327586L);
    private static final long shadeW = ColorKt.Color(4283533958L);
    private static final long shadeX = ColorKt.Color(4292405993L);
    private static final long shadeY = ColorKt.Color(4294967295L);
    private static final long shadeZ = ColorKt.Color(4278190080L);
    private static final long accentA = ColorKt.Color(4294967295L);
    private static final long accentB = ColorKt.Color(4283065185L);
    private static final long accentC = ColorKt.Color(4294967295L);
    private static final long accentD = ColorKt.Color(4291619045L);
    private static final long accentE = ColorKt.Color(4278190080L);
    private static final long accentF = ColorKt.Color(4294967295L);
    private static final long accentG = ColorKt.Color(4278190080L);
    private static final long accentH = ColorKt.Color(4278190080L);
    private static final long accentI = ColorKt.Color(4278190080L);
    private static final long accentJ = ColorKt.Color(4278190080L);
    private static final long accentK = ColorKt.Color(4294967295L);
    private static final long accentL = ColorKt.Color(4294967295L);
    private static final long accentM = ColorKt.Color(4294967295L);
    private static final long accentN = ColorKt.Color(4294967295L);
    private static final long accentO = ColorKt.Color(4278525726L);
    private static final long accentP = ColorKt.Color(4294967295L);
    /**
     * accentQ and accentR each take an argument that no other field uses.
     */
    private static final long accentQ = ColorKt.Color(4294901760L);
    private static final long accentR = ColorKt.Color(4294954188L);
    private static final long accentS = ColorKt.Color(4294967295L);
    private static final long accentT = ColorKt.Color(4278190080L);
    private static final long accentU = ColorKt.Color(4278190080L);
    private static final long accentV = ColorKt.Color(4278190080L);
    private static final long accentW = ColorKt.Color(4294967295L);
    
    /**
     * A getter reads its static field and does nothing else, so calling it repeatedly during
     * recomposition costs no extra work and cannot return a different value later.
     */
    public static final long getToneE() {
        return toneE;
    }
    
    public static final long getToneG() {
        return toneG;
    }
    
    public static final long getShadeA() {
        return shadeA;
    }
    
    /**
     * CustomTheme uses this value as the surface container color of its dark ExtendedColors, so
     * changing shadeG changes that theme.
     */
    public static final long getShadeG() {
        return shadeG;
    }
    
    public static final long getShadeF() {
        return shadeF;
    }
    
    public static final long getShadeE() {
        return shadeE;
    }
    
    public static final long getShadeH() {
        return shadeH;
    }
    
    public static final long getShadeI() {
        return shadeI;
    }
    
    public static final long getShadeC() {
        return shadeC;
    }
    
    public static final long getToneI() {
        return toneI;
    }
    
    public static final long getToneK() {
        return toneK;
    }
    
    public static final long getAccentQ() {
        return accentQ;
    }
    
    public static final long getAccentR() {
        return accentR;
    }
    
    public static final long getAccentV() {
        return accentV;
    }
    
    public static final long getAccentJ() {
        return accentJ;
    }
    
    public static final long getAccentW() {
        return accentW;
    }
    
    public static final long getAccentU() {
        return accentU;
    }
    
    public static final long getAccentS() {
        return accentS;
    }
    
    public static final long getAccentT() {
        return accentT;
    }
    
    public static final long getAccentN() {
        return accentN;
    }
    
    public static final long getAccentC() {
        return accentC;
    }
    
    public static final long getAccentO() {
        return accentO;
    }
    
    public static final long getAccentG() {
        return accentG;
    }
    
    public static final long getAccentI() {
        return accentI;
    }
    
    public static final long getAccentP() {
        return accentP;
    }
    
    public static final long getAccentE() {
        return accentE;
    }
    
    public static final long getShadeQ() {
        return shadeQ;
    }
    
    public static final long getAccentB() {
        return accentB;
    }
    
    public static final long getShadeW() {
        return shadeW;
    }
    
    public static final long getAccentD() {
        return accentD;
    }
    
    public static final long getShadeL() {
        return shadeL;
    }
    
    public static final long getAccentF() {
        return accentF;
    }
    
    public static final long getShadeP() {
        return shadeP;
    }
    
    public static final long getAccentA() {
        return accentA;
    }
    
    public static final long getShadeX() {
        return shadeX;
    }
    
    public static final long getAccentK() {
        return accentK;
    }
    
    public static final long getShadeT() {
        return shadeT;
    }
    
    public static final long getAccentL() {
        return accentL;
    }
    
    public static final long getShadeV() {
        return shadeV;
    }
    
    public static final long getAccentM() {
        return accentM;
    }
    
    public static final long getToneM() {
        return toneM;
    }
    
    public static final long getAccentH() {
        return accentH;
    }
    
    public static final long getToneN() {
        return toneN;
    }
    
    public static final long getToneT() {
        return toneT;
    }
    
    public static final long getToneV() {
        return toneV;
    }
    
    public static final long getToneU() {
        return toneU;
    }
    
    public static final long getToneR() {
        return toneR;
    }
    
    public static final long getToneO() {
        return toneO;
    }
    
    public static final long getToneP() {
        return toneP;
    }
    
    public static final long getToneB() {
        return toneB;
    }
    
    public static final long getToneD() {
        return toneD;
    }
    
    public static final long getToneF() {
        return toneF;
    }
    
    public static final long getToneH() {
        return toneH;
    }
    
    public static final long getShadeB() {
        return shadeB;
    }
    
    public static final long getShadeD() {
        return shadeD;
    }
    
    public static final long getToneJ() {
        return toneJ;
    }
    
    public static final long getToneL() {
        return toneL;
    }
    
    public static final long getToneS() {
        return toneS;
    }
    
    public static final long getToneA() {
        return toneA;
    }
    
    public static final long getToneC() {
        return toneC;
    }
}
