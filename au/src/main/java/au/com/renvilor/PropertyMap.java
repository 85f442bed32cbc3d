package au.com.renvilor;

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
        "data"
})
@XmlRootElement(name = "PropertyMap")
public class PropertyMap implements Serializable {

    // Key and data always come in pairs and in this order; nothing here checks that keys are
    // unique across a list.
    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String data;

    /**
     * Gets the value of the key property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKey() {
        // Returns null until a value is set.
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKey(String value) {
        // Accepts null and duplicate keys alike.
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
        // Stores the value without checking it.
        this.data = value;
    }

}
