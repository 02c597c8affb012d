// The app's merged layout -> binding map, as the data-binding build step would generate it: asks each package's
// DataBinderMapperImpl in turn (for a layout two packages both bind, the first listed wins).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrolio.common_business.DataBinderMapperImpl());
        addMapper(new com.common.withdraw.DataBinderMapperImpl());
        addMapper(new com.garrilix.walk.DataBinderMapperImpl());
        addMapper(new com.common.setting.DataBinderMapperImpl());
        addMapper(new com.example.library_mvvm.DataBinderMapperImpl());
        addMapper(new com.garrilix.answer.DataBinderMapperImpl());
        addMapper(new com.garrilix.blcd.DataBinderMapperImpl());
        addMapper(new com.garrilix.common.DataBinderMapperImpl());
        addMapper(new com.weldeza.home.DataBinderMapperImpl());
    }
}
