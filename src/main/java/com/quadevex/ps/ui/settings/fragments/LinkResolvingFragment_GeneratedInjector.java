package com.quadevex.ps.ui.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the fragment component through which LinkResolvingFragment gets its members. */
@OriginatingElement(topLevelClass = LinkResolvingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkResolvingFragment_GeneratedInjector {
  void injectLinkResolvingFragment(LinkResolvingFragment fragment);
}
