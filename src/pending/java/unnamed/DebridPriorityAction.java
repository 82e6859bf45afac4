package unnamed;

/**
 * Moves one debrid service's priority and then redraws the lists. The settings fragment must have
 * its view model available.
 */
public final class DebridPriorityAction implements ResultProvider {
    public final int kind;
    public final SettingsFragment settingsFragment;
    public final String debridKey;

    public DebridPriorityAction(SettingsFragment settingsFragment, String str, int i) {
        this.kind = i;
        this.settingsFragment = settingsFragment;
        this.debridKey = str;
    }

    @Override
    public final Object invoke() {
        // Even kinds 0 to 8 move the key down. Odd kinds, and any kind outside 0 to 8 including
        // negatives, move it up. Every branch refreshes the adapters so the lists show the new
        // order.
        switch (this.kind) {
            case 0:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 1:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 2:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 3:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 4:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 5:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 6:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 7:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            case 8:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityDown(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
            default:
                this.settingsFragment.getSettingsViewModel().moveDebridPriorityUp(this.debridKey);
                this.settingsFragment.refreshDebridAdapters();
                break;
        }
        // Callers receive the Unit result and nothing else.
        return UnitValue.INSTANCE;
    }
}
