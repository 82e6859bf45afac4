/*
 * Kotlin no-argument action that shifts one debrid service's place in the stored priority order
 * and then has the accounts settings screen redraw its list. The kind code picks the direction:
 * every even code from 0 to 8 moves the key down, and every odd code or any code outside 0–8 moves
 * it up. Every branch changes the repository first and calls refreshAccounts second, then returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AccountsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebridPriorityAction implements Function0<Unit> {
    /**
     * Direction code fixed at construction; for example 3 moves the key up, 4 moves it down, and 9
     * or -1 reach the default and move it up.
     */
    public final int kind;
    public final AccountsFragment settingsFragment;
    public final String debridKey;

    public DebridPriorityAction(AccountsFragment settingsFragment, String debridKey, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
        this.debridKey = debridKey;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // The stored order is changed before refreshAccounts runs, so the refresh comes
                // after the move.
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 1:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 2:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 3:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 4:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 5:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 6:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 7:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            case 8:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
            // Reached by any negative code or any code of 9 and above, all treated as a move up.
            default:
                this.settingsFragment.getPreferencesRepository().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshAccounts();
                break;
        }
        return Unit.INSTANCE;
    }
}
