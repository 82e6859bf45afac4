package unnamed;

import com.quadevex.ps.data.repository.ContentImageOverrideRepository;

/**
 * Holder of the image picker's one injected member, the image override repository.
 */
public final class ContentImageOverridesMembersInjector {
  private ContentImageOverridesMembersInjector() {
  }

  public static void injectImageOverrideRepository(ImagePickerDialogFragment instance,
      ContentImageOverrideRepository imageOverrideRepository) {
    instance.imageOverrideRepository = imageOverrideRepository;
  }
}
