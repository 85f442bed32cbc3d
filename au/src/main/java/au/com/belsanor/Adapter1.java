package au.com.belsanor;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter to change a String to a Date and back.
 * 
 *
 */
public class Adapter1 extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String value) {
        // Parses with the Date(String) constructor, which throws IllegalArgumentException when the
        // text cannot be parsed.
        return new Date(value);
    }

    @Override
    public String marshal(Date value) {
        // A null date gives null, so an absent date stays absent instead of failing on toString.
        if (value == null) {
            return null;
        }
        return value.toString();
    }
}
