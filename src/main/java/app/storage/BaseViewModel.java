/*
 * Empty abstract ViewModel base that adds no state or behavior.
 */
package app.storage;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
