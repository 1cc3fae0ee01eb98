package vps.smarteasy.ui.addOn.addOnFragment

import androidx.fragment.app.Fragment

/**
 * Blank fragment put in place of the community screen while the terms dialog is shown.
 */
class FragmentEmpty : Fragment()
