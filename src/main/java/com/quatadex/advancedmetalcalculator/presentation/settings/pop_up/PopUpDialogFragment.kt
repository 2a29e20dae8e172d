/*
 * Shows a title-less dialog styled with the RemoveAds theme. Its close button runs the host
 * activity's back handling. Its remove-ads button stores "remove ads" as the offer place on the
 * ecosystem repository and logs an analytics event. The view binding exists only between
 * onCreateView and onDestroyView, and the repository is fetched once the view has been created.
 */
package com.quatadex.advancedmetalcalculator.presentation.settings.pop_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quatadex.advancedmetalcalculator.R
import com.quatadex.advancedmetalcalculator.databinding.FragmentPopUpDialogBinding
import com.quatadex.ecosystem.data.EcosystemRepository
import com.quatadex.ecosystem.data.logEvent
import com.quatadex.ecosystem.di.EcosystemDependencyFactory

class PopUpDialogFragment : DialogFragment() {
    private var _binding: FragmentPopUpDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var ecosystem: EcosystemRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RemoveAds)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPopUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ecosystem = EcosystemDependencyFactory.provideEcosystemRepository(requireContext())

        binding.buttonClose.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.buttonRemoveAds.setOnClickListener {
            ecosystem?.setOfferPlace("remove ads")
            logEvent("remove_ads")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
