package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil instantiates: the base package's mapper (which
 * brings in the common, core and adapter mappers) plus the mappers of the former feature modules,
 * loaded by name when a layout is not found.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landetor.classes.DataBinderMapperImpl());
    addMapper("com.landetor.ringtones");
    addMapper("com.landetor.wallpapers");
    addMapper("com.landetor.livewallpaper");
    addMapper("com.landetor.stickers");
    addMapper("com.landetor.unitconverter");
    addMapper("com.landetor.animatedcallscreen");
    addMapper("com.landetor.bird_sounds");
    addMapper("com.landetor.classical_music");
  }
}
