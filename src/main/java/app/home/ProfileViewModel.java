/*
 * Profile view model holding text and a subtitle, both starting empty.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {
    public String text = "";
    public String subtitle = "";
}
