package au.com.renvotra;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InputClass complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="InputClass">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attribute1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attribute2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attribute3" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ABNFredBBB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="many_strings" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputClass", propOrder = {
        "attribute1",
        "attribute2",
        "attribute3",
        "abnFredBBB",
        "manyStrings"
})
@XmlRootElement(name = "InputClass")
public class InputClass implements Serializable {

    // Marked required, yet the setter accepts null, so a missing value only shows up when the
    // document is checked against the schema.
    @XmlElement(required = true)
    protected String attribute1;
    @XmlElement(required = true)
    protected String attribute2;
    @XmlElement(required = true)
    protected String attribute3;
    // The Java field name differs from the XML element name; propOrder lists the field name, while
    // the document uses ABNFredBBB.
    @XmlElement(name = "ABNFredBBB", required = true)
    protected String abnFredBBB;
    // With no required flag this list may be absent or empty; each entry is written as its own
    // many_strings element.
    @XmlElement(name = "many_strings")
    protected List<String> manyStrings;

    /**
     * Gets the value of the attribute1 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttribute1() {
        // Returns null until a value is set or unmarshalled.
        return attribute1;
    }

    /**
     * Sets the value of the attribute1 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttribute1(String value) {
        this.attribute1 = value;
    }

    /**
     * Gets the value of the attribute2 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttribute2() {
        return attribute2;
    }

    /**
     * Sets the value of the attribute2 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttribute2(String value) {
        this.attribute2 = value;
    }

    /**
     * Gets the value of the attribute3 property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttribute3() {
        return attribute3;
    }

    /**
     * Sets the value of the attribute3 property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttribute3(String value) {
        this.attribute3 = value;
    }

    /**
     * Gets the value of the abnFredBBB property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getABNFredBBB() {
        return abnFredBBB;
    }

    /**
     * Sets the value of the abnFredBBB property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setABNFredBBB(String value) {
        this.abnFredBBB = value;
    }

    /**
     * Gets the value of the manyStrings property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the manyStrings property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getManyStrings().add(newItem);
     * </pre>
     *
     *
     *
     *
     * @return {@link List&lt;String&gt; }
     */
    public List<String> getManyStrings() {
        // Creates the list lazily, so the field stays null until first access and the getter never
        // returns null.
        if (manyStrings == null) {
            manyStrings = new ArrayList<String>();
        }
        // Returns the live list; callers add or remove items here because there is no setter.
        return this.manyStrings;
    }

}
