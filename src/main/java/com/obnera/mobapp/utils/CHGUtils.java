/*
 * Converts text to numbers leniently: each parser returns zero instead of throwing when the text
 * is null, empty or not a valid number, so a caller cannot tell a real zero from bad input.
 */
package com.obnera.mobapp.utils;

public class CHGUtils {

    public static float parseFloat(String s){
        float f = 0.0f;
        if(null == s || s.length() == 0)
            return f;
        try{
            f = Float.parseFloat(s);
        }catch (NumberFormatException e){
        }
        return f;
    }

    public static int parseInt(String s){
        int i = 0;
        // Unlike the other parsers there is no null or empty check here; Integer.parseInt throws
        // NumberFormatException for both, and the catch turns that into 0.
        try{
            i = Integer.parseInt(s);
        }catch (NumberFormatException e){
        }
        return i;
    }

    public static long parseLong(String s){
        long l = 0L;
        if(null == s || s.length() == 0)
            return l;
        try{
            l = Long.parseLong(s);
        }catch (NumberFormatException e){
        }
        return l;
    }

    public static double parseDouble(String s){
        double d = 0.0;
        if(null == s || s.length() == 0)
            return d;
        try{
            d = Double.parseDouble(s);
        }catch (NumberFormatException e){
        }
        return d;
    }

}
