package androidx.databinding;

/**
 * The app's mapper, as a normal build generates it: DataBindingUtil creates it and asks it for the binding class
 * of each inflated layout. It holds the generated DataBinderMapperImpl of each package whose bindings are in the
 * build, one addMapper line each; MergedDataBinderMapper adds the mappers that each one lists in
 * collectDependencies() with it. The tree's two package mappers join with these lines when their files come in:
 * <pre>
 *     addMapper(new com.zaldanor.android.picturexx.splash.DataBinderMapperImpl());
 *     addMapper(new com.zaldanor.android.picturexx.recognize.DataBinderMapperImpl());
 * </pre>
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding, such as DataBindingUtil, can
     * create it. MergedDataBinderMapper asks the mappers in the order they are added and takes the
     * first binding that isn't null.
     */
    DataBinderMapperImpl() {
        addMapper(new com.zaldanor.android.picturexx.recognize.RecognizeDataBinderMapper());
        addMapper(new com.zaldanor.android.picturexx.DataBinderMapperImpl());
        addMapper(new com.zaldanor.android.picturexx.search.DataBinderMapperImpl());
        addMapper(new com.zaldanor.android.picturexx.settings.DataBinderMapperImpl());
        addMapper(new com.zaldanor.android.picturexx.payment.DataBinderMapperImpl());
        addMapper(new com.zaldanor.base.DataBinderMapperImpl());
        // Binds the splash package's layouts that are in the build. It answers null for every
        // other layout, so its place in the order decides nothing.
        addMapper(new SplashBindingsInBuild());
    }
}
