package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates, as the data binding compiler generates it: it
 * joins the app's mapper, which in turn brings the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ericsson.mitt_mela.DataBinderMapperImpl());
    }
}
