/* Stand-in for the com.genexus runtime class ModelContext, which no registry serves: it keeps the class it is made for. */
package com.genexus;

public class ModelContext
{
   private final Class packageClass ;

   public ModelContext( Class packageClass )
   {
      this.packageClass = packageClass;
   }
}
