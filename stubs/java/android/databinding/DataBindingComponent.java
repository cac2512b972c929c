// Stands in for the DataBindingComponent interface that the data-binding compiler generates
// (library 1.3.1 ships none); the app declares no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
