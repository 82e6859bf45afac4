/*
 * Shows a placeholder screen that displays a Trakt list title taken from the navigation arguments.
 * onCreateView inflates the layout and builds the binding by hand, and fails fast if the
 * placeholder TextView is missing. onViewCreated fills in the text. onDestroyView clears the
 * binding so the fragment does not keep the old view hierarchy.
 */
package com.quadevex.ps.ui.mobile.traktlist

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.quadevex.ps.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentMobileTraktListBinding
import unnamed.HiltTraktListFragmentBase
import unnamed.TraktListFragmentArgs

@AndroidEntryPoint
class MobileTraktListFragment : HiltTraktListFragmentBase() {

    private val navArgs: TraktListFragmentArgs by navArgs()
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentMobileTraktListBinding? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mobile_trakt_list, container, false)
        val placeholderText = ViewBindings.findChildViewById(view, R.id.placeholder_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.placeholder_text)
            )
        // The layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        binding = FragmentMobileTraktListBinding(root, placeholderText)
        return root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This depends on onCreateView having set binding; the !! throws if the view was never
        // created.
        binding!!.placeholderText.text = "Trakt List: ${navArgs.traktListTitle}"
    }
}
