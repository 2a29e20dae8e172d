/*
 * Shows a title-less confirmation dialog for clearing all parameters. Cancel only closes it. OK
 * first looks for the dialog's parent as a NavHostFragment, calls clearAllParameters on every
 * ParametersFragment among that host's child fragments, and then closes.
 */
package com.quatadex.advancedmetalcalculator.presentation.parameters.clear_all_dilog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.databinding.FragmentClearAllBinding
import com.quatadex.advancedmetalcalculator.presentation.parameters.ParametersFragment

class ClearAllFragment : DialogFragment() {

    private var _binding: FragmentClearAllBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RemoveAds)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClearAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonCancel.setOnClickListener { requireActivity().onBackPressed() }

        binding.buttonOk.setOnClickListener {
            val nav = parentFragment
            // If the parent is not a NavHostFragment, nothing is cleared, but the dialog still
            // closes below.
            if (nav is NavHostFragment) {
                for (frag in nav.childFragmentManager.fragments) {
                    if (frag is ParametersFragment) {
                        frag.clearAllParameters()
                    }
                }
            }
            // Runs on every OK tap, whether or not a ParametersFragment was found.
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

}
