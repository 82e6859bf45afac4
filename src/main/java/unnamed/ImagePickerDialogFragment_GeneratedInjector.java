package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectImagePickerDialogFragment fills the injected members of ImagePickerDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ImagePickerDialogFragment.class)
@GeneratedEntryPoint
public interface ImagePickerDialogFragment_GeneratedInjector {
   void injectImagePickerDialogFragment(ImagePickerDialogFragment fragment);
}
