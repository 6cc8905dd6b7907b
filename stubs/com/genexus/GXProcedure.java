/* Stand-in for the com.genexus runtime class GXProcedure, which no registry serves: the base of every procedure. */
package com.genexus;

public abstract class GXProcedure
{
   protected int remoteHandle ;
   protected ModelContext context ;

   public GXProcedure( int remoteHandle ,
                       ModelContext context ,
                       String location )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   protected void exitApplication( )
   {
      // Nothing is held open, so there is nothing to release.
   }
}
