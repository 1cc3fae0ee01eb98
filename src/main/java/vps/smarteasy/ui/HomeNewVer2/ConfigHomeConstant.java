/*
 * Turns a JSON array of home-section settings into an ordered list of new section item objects.
 * listObjectConfigHome parses the array, keeps entries whose "check" flag is true, and maps each
 * entry's "tag" through getClassItemHome, which knows the three tags in arrTagHome; for example
 * [{"tag":"tongquan","check":true},{"tag":"topchungkhoanao","check":false}] yields one
 * ItemIndexHome2.
 */
package vps.smarteasy.ui.HomeNewVer2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemIndexHome2;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemPsAoHome2;
import vps.smarteasy.ui.HomeNewVer2.itemtypehome2.ItemPsHome2;

public class ConfigHomeConstant {

    public static String[] arrTagHome = {"tongquan", "hopdongtuonglai"
            , "topchungkhoanao"};


    public static String TITLE_HOME = "title";
    public static String CHECK_HOME = "check";
    public static String TAG_HOME = "tag";


    public static Object getClassItemHome(String tag){

        if(tag.equals("tongquan")){
            return new ItemIndexHome2();
        }
        if(tag.equals("hopdongtuonglai")){
            return new ItemPsHome2();
        }
        if(tag.equals("topchungkhoanao")){
            return new ItemPsAoHome2();
        }

        // An unknown tag returns null, and listObjectConfigHome adds that null to its list.
        return null;
    }


    public static List<Object> listObjectConfigHome(String arr){
        List<Object> objectTmp = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(arr);

            for(int i = 0;i<jsonArray.length();i++){
                if(jsonArray.getJSONObject(i).getBoolean(CHECK_HOME)){
                    objectTmp.add(getClassItemHome(jsonArray.getJSONObject(i).getString(TAG_HOME)));
                }
            }
        } catch (JSONException e) {
            // A parse error, including a missing "check" or "tag" key, ends the loop; entries
            // added before it are still returned.
            e.printStackTrace();
        }

        return objectTmp;
    }
}
