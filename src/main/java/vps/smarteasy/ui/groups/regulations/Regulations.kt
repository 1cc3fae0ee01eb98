/*
 * Shows a group's rules text in this fragment. It reads the text from GroupViewModel when the
 * model already holds it, and otherwise fetches it as a plain string over HTTP. A fetched response
 * is written into the text view and then stored back in the view model, so a later onViewCreated
 * with the same model skips the request.
 */
package vps.smarteasy.ui.groups.regulations

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import vps.smarteasy.R
import vps.smarteasy.ui.groups.group_viewmodel.GroupViewModel

/**
 * A simple [Fragment] subclass.
 */
class Regulations : Fragment() {

    private var groupModel: GroupViewModel? = null

    companion object {

        val TAG = "Regulations"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_regulations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders.of(this) scopes the model to this fragment. Cached rules therefore
        // survive configuration changes of this fragment, but a new fragment instance starts
        // without them.
        groupModel = ViewModelProviders.of(this).get(GroupViewModel::class.java)
        if (groupModel!!.getREgulations() != null) {
            requireView().findViewById<TextView>(R.id.txtContentRegulations).text =
                groupModel!!.getREgulations()

        } else {

            val sharedPreferences: SharedPreferences? = activity?.getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE)

            // The base URL comes from the "vpbs_pref" key "URL_PHAISINH_AO", and {pageNumber} is
            // filled with the "groupID" argument. For example, groupID "7" requests base +
            // "getGroupRules/7".
            AndroidNetworking.get(sharedPreferences?.getString("URL_PHAISINH_AO", "").toString() + "getGroupRules/{pageNumber}")
                .addPathParameter("pageNumber",arguments?.getString("groupID"))
                .setTag("test")

                .setPriority(Priority.LOW)
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String?) {
                        try {
                            if(response != null)
                                requireView().findViewById<TextView>(R.id.txtContentRegulations).text =
                                    response.toString()
                        } catch (e: Exception) {
                        }
                        groupModel!!.setREgulations(response!!)

                    }

                    override fun onError(anError: ANError?) {

                        // Nothing is cached on failure, so the next onViewCreated sends the
                        // request again.
                        Log.e(TAG, " er  " + anError?.message.toString())
                    }
                })
        }
    }

}
