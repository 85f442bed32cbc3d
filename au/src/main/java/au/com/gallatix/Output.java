package au.com.gallatix;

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
 * Java class for Output complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Output">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aaa" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bbb" type="{}Repeat" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Output", propOrder = {
        "aaa",
        "bbbs"
})
@XmlRootElement(name = "Output")
public class Output implements Serializable {

    // Required, and written before any bbb elements because propOrder lists aaa first.
    @XmlElement(required = true)
    protected String aaa;
    // The field is named bbbs but each Repeat is written as a separate bbb element; propOrder must
    // use the field name, bbbs.
    @XmlElement(name = "bbb")
    protected List<Repeat> bbbs;

    /**
     * Gets the value of the aaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAaa() {
        // Returns null until a value is set.
        return aaa;
    }

    /**
     * Sets the value of the aaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAaa(String value) {
        // Accepts null without checking.
        this.aaa = value;
    }

    /**
     * Gets the value of the bbbs property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the bbbs property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getBbbs().add(newItem);
     * </pre>
     *
     *
     *
     *
     * @return {@link List&lt;Repeat&gt; }
     */
    public List<Repeat> getBbbs() {
        // Created on first access, so the getter never returns null even when no bbb elements were
        // read.
        if (bbbs == null) {
            bbbs = new ArrayList<Repeat>();
        }
        // The live list; changes made through it are kept in this object.
        return this.bbbs;
    }

}
