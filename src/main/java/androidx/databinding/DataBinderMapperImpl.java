/*
 * Registers the app's own binding mapper, so DataBindingUtil can resolve this app's layouts.
 */
package androidx.databinding;

/** What DataBindingUtil instantiates; a data-binding build would generate it into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velsarix.ui.DataBinderMapperImpl());
    }
}
