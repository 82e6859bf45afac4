/*
 * Runnable that, when run, calls setFaded(true, false) on its FadeController owner.
 */
package unnamed;

class RefreshRunnable implements Runnable {
   public final FadeController owner;

   public RefreshRunnable(FadeController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.setFaded(true, false);
   }
}
