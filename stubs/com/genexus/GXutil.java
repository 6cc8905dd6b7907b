/* Stand-in for the com.genexus runtime class GXutil, which no registry serves: the string functions the procedures call. */
package com.genexus;

public final class GXutil
{
   public static int strcmp( String a ,
                             String b )
   {
      return a.compareTo(b);
   }

   public static String trim( String s )
   {
      return s.trim();
   }

   public static String lower( String s )
   {
      return s.toLowerCase();
   }

   public static String booltostr( boolean value )
   {
      return value ? "true" : "false";
   }

   public static String strReplace( String s ,
                                    String oldText ,
                                    String newText )
   {
      return s.replace(oldText, newText);
   }
}
