/*
 * Holds a raw date-time string for a date header row and builds its display text.
 */
package vps.smarteasy.ui.News.NewIndex;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NewGroupTimeModel {
    private String time;

    public NewGroupTimeModel(String time) {
        this.time = time;
    }



    public String getTime()
    {
        try {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            String dateCurrent = dateFormat.format(cal.getTime());
            // Index 1 is the text after the first '|'; it gets a fixed prefix when its trimmed
            // form equals today's dd/MM/yyyy, and with no '|' the catch returns time unchanged.
            if(time.split("\\|")[1].trim().equals(dateCurrent))
                return "Hôm nay "+time.split("\\|")[1];
            else
                return time.split("\\|")[1];
        }catch (Exception ex)
        {
            return time;
        }

    }

    public void setTime(String time) {
        this.time = time;
    }
}
