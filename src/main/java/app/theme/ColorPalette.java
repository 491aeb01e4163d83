package app.theme;

import h1.s1_2;

public abstract class ColorPalette {
    private static final long toneA = s1_2.d(4283357908L);
    private static final long toneB = s1_2.d(4278204213L);
    private static final long toneC = s1_2.d(4278210637L);
    private static final long toneD = s1_2.d(4285593584L);
    private static final long toneE = s1_2.d(4289776841L);
    private static final long toneF = s1_2.d(4279973171L);
    private static final long toneG = s1_2.d(4281486154L);
    private static final long toneH = s1_2.d(4291619045L);
    private static final long toneI = s1_2.d(4289841640L);
    private static final long toneJ = s1_2.d(4279906891L);
    private static final long toneK = s1_2.d(4281419874L);
    private static final long toneL = s1_2.d(4291945727L);
    private static final long toneM = s1_2.d(4294948011L);
    private static final long toneN = s1_2.d(4287823882L);
    private static final long toneO = s1_2.d(4285071365L);
    private static final long toneP = s1_2.d(4294957782L);
    private static final long toneQ = s1_2.d(4279835676L);
    private static final long toneR = s1_2.d(4292928482L);
    private static final long toneS = s1_2.d(4287140753L);
    private static final long toneT = s1_2.d(4279835676L);
    private static final long toneU = s1_2.d(4292928482L);
    private static final long toneV = s1_2.d(4278217318L);
    private static final long toneW = s1_2.d(4278190080L);
    private static final long toneX = s1_2.d(4283357908L);
    private static final long toneY = s1_2.d(4282337608L);
    private static final long toneZ = s1_2.d(4278190080L);
    private static final long shadeA = s1_2.d(4279243796L);
    private static final long shadeB = s1_2.d(4291086278L);
    private static final long shadeC = s1_2.d(4282337608L);
    private static final long shadeD = s1_2.d(4290693575L);
    private static final long shadeE = s1_2.d(4281480501L);
    private static final long shadeF = s1_2.d(4280757034L);
    private static final long shadeG = s1_2.d(4280098848L);
    private static final long shadeH = s1_2.d(4279835676L);
    private static final long shadeI = s1_2.d(4278914831L);
    private static final long shadeJ = s1_2.d(4279243796L);
    private static final long shadeK = s1_2.d(4281743929L);
    private static final long shadeL = s1_2.d(4283533958L);
    private static final long shadeM = s1_2.d(4284327586L);
    private static final long shadeN = s1_2.d(4283533958L);
    private static final long shadeO = s1_2.d(4285318335L);
    private static final long shadeP = s1_2.d(4283533958L);
    private static final long shadeQ = s1_2.d(4294967295L);
    private static final long shadeR = s1_2.d(4287221964L);
    private static final long shadeS = s1_2.d(4283533958L);
    private static final long shadeT = s1_2.d(4285318335L);
    private static final long shadeU = s1_2.d(4294967295L);
    private static final long shadeV = s1_2.d(4284327586L);
    private static final long shadeW = s1_2.d(4283533958L);
    private static final long shadeX = s1_2.d(4292405993L);
    private static final long shadeY = s1_2.d(4294967295L);
    private static final long shadeZ = s1_2.d(4278190080L);
    private static final long accentA = s1_2.d(4294967295L);
    private static final long accentB = s1_2.d(4283065185L);
    private static final long accentC = s1_2.d(4294967295L);
    private static final long accentD = s1_2.d(4291619045L);
    private static final long accentE = s1_2.d(4278190080L);
    private static final long accentF = s1_2.d(4294967295L);
    private static final long accentG = s1_2.d(4278190080L);
    private static final long accentH = s1_2.d(4278190080L);
    private static final long accentI = s1_2.d(4278190080L);
    private static final long accentJ = s1_2.d(4278190080L);
    private static final long accentK = s1_2.d(4294967295L);
    private static final long accentL = s1_2.d(4294967295L);
    private static final long accentM = s1_2.d(4294967295L);
    private static final long accentN = s1_2.d(4294967295L);
    private static final long accentO = s1_2.d(4278525726L);
    private static final long accentP = s1_2.d(4294967295L);
    private static final long accentQ = s1_2.d(4294901760L);
    private static final long accentR = s1_2.d(4294954188L);
    private static final long accentS = s1_2.d(4294967295L);
    private static final long accentT = s1_2.d(4278190080L);
    private static final long accentU = s1_2.d(4278190080L);
    private static final long accentV = s1_2.d(4278190080L);
    private static final long accentW = s1_2.d(4294967295L);
    
    public static final long getToneE() {
        return toneE;
    }
    
    public static final long getToneG() {
        return toneG;
    }
    
    public static final long getShadeA() {
        return shadeA;
    }
    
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
