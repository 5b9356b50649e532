package com.welvomex.androidbase.presentation.ui.barcodescanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.databinding.FragmentBarcodeScannerBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.welvomex.androidbase.avvacom.R
import navigation.NavigationHelper

/**
 * The barcode scanner, opened from the search screen once the camera may be used: the camera's picture fills the
 * screen, and the first code it reads goes back to the search screen as its "barcode_result", which that screen
 * searches.
 */
class BarcodeScannerFragment : Fragment() {
    private var codeScanner: CodeScanner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBarcodeScannerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scanner, container, false)
        val scanner = CodeScanner(requireContext(), binding.scannerView)
        // The scanner reports on its own thread
        scanner.setDecodeCallback(DecodeCallback { result -> activity?.runOnUiThread { onScanned(result.text) } })
        codeScanner = scanner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        codeScanner?.releaseResources()
        super.onPause()
    }

    /** The search screen takes the scanner's place (and its own earlier place) with the code to search. */
    private fun onScanned(code: String) {
        if (!isAdded) {
            return
        }
        NavigationHelper.findNavController(this).navigate(
            R.id.searchFragment, Bundle().apply { putString("barcode_result", code) },
            NavOptions.Builder().setPopUpTo(R.id.searchFragment, true).build()
        )
    }
}
