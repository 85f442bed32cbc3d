package au.com.gallatix;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PropertyMap complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PropertyMap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="data" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="extraOne" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="extraTwo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyMap", propOrder = {
        "key",
        "data",
        "extraOne",
        "extraTwo"
})
@XmlRootElement(name = "PropertyMap")
public class PropertyMap implements Serializable {

    // All four fields are required and are written in the order key, data, extraOne, extraTwo; if
    // a field is renamed, propOrder must be changed to match.
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String data;
    @XmlElement(required = true)
    protected String extraOne;
    @XmlElement(required = true)
    protected String extraTwo;

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKey() {
        // Returns null until a value is set or unmarshalled.
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKey(String value) {
        // Accepts null, and nothing here checks the key for uniqueness.
        this.key = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getData() {
        // Returns null until a value is set.
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setData(String value) {
        // Stores the value as given.
        this.data = value;
    }

    /**
     * Gets the value of the extraOne property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExtraOne() {
        // Returns null until a value is set; the field is required, unlike in the test5
        // PropertyMap, which has only two fields.
        return extraOne;
    }

    /**
     * Sets the value of the extraOne property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExtraOne(String value) {
        // Stores the value as given, including null.
        this.extraOne = value;
    }

    /**
     * Gets the value of the extraTwo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExtraTwo() {
        // Returns null until a value is set.
        return extraTwo;
    }

    /**
     * Sets the value of the extraTwo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setExtraTwo(String value) {
        // Stores the value as given, including null.
        this.extraTwo = value;
    }

}
