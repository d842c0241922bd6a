/*
 * Carries one set of weather readings and hazard flags, and notifies registered listeners each
 * time a setter stores a value. The static mergeData builds a new record from two inputs: numeric
 * readings are averaged, the precipitation code is combined by a fixed set of range rules, and
 * each hazard flag is set if either input has it. The merged record is filled through its setters,
 * so it fires events, though no listener can yet be registered on it.
 */
package weather;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class WeatherStats implements Serializable {
  private float latitude        = 0;
  private float longitude       = 0;
  private float temperature     = 0;  
  private float feelsLikeTemp   = 0;
  private float windspeed       = 0;
  private int   condition       = 0;
  private int   precip          = 0;
  private boolean hail          = false;
  private boolean lightning     = false;
  private boolean tornado       = false;
  private boolean hurricane     = false;
  
  private PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

  /**
   * Neither argument may be null, since each is read straight away; the inputs are only read,
   * never changed.
   */
  public static WeatherStats mergeData(WeatherStats stats1, WeatherStats stats2) {
	 WeatherStats merged = new WeatherStats();
	 
	 merged.setLatitude((stats1.getLatitude() + stats2.getLatitude()) / 2);
	 merged.setLongitude((stats1.getLongitude() + stats2.getLongitude()) / 2);
	 
	 merged.setTemperature((stats1.getTemperature() + stats2.getTemperature()) / 2);
	 merged.setFeelsLikeTemp((stats1.getFeelsLikeTemp() + stats2.getFeelsLikeTemp()) / 2);
	 merged.setWindspeed((stats1.getWindspeed() + stats2.getWindspeed()) / 2);
	 // Integer division truncates, so conditions 3 and 4 merge to 3.
	 merged.setCondition((stats1.getCondition() + stats2.getCondition()) / 2);
	 
	 // Codes that differ with a nonzero stats2 code go through the rules below; a stats1 code of 0
	 // or 7 simply yields the stats2 code.
	 if (stats1.getPrecip() != stats2.getPrecip() && stats2.getPrecip() != 0) {
		 if (stats1.getPrecip() == 0 || stats1.getPrecip() == 7) {
			 merged.setPrecip(stats2.getPrecip());
		 }
		 else {
		 // Codes on the same side, both at most 5 or both at least 8, are averaged with
		 // truncation, e.g. 2 and 5 give 3, 8 and 11 give 9.
		 if ((stats1.getPrecip() <= 5 && stats2.getPrecip() <= 5) ||
			 (stats1.getPrecip() >= 8 && stats2.getPrecip() >= 8)) {
			 merged.setPrecip((stats1.getPrecip() + stats2.getPrecip())/2);
		 }
		 else if ((stats1.getPrecip() <= 5 && stats2.getPrecip() >= 8) ||
			 (stats1.getPrecip() >= 8 && stats2.getPrecip() <= 5)) {
			 // Codes on opposite sides, e.g. 2 and 9, give 7.
			 merged.setPrecip(7);
		 }
		 else if ((stats1.getPrecip() == 6 && stats2.getPrecip() != 6 && stats2.getPrecip() != 7) ||
			 (stats1.getPrecip() != 6 && stats2.getPrecip() == 6)) {
			 
			 // A 6 paired with any code other than 6 or 7 also gives 7.
			 merged.setPrecip(7);
		 }
		 else
		 {
			 // Checked case by case against the branches above, this is reached only when the
			 // stats2 code is 7, so it too yields 7.
			 merged.setPrecip(stats2.getPrecip());
		 }
		 }
     }
	 // The same codes, or a stats2 code of 0, keep stats1's code.
	 else
		 merged.setPrecip(stats1.getPrecip());
	 
	 // The non-short-circuit | on booleans gives a plain OR here: a flag set in either input is
	 // set in the result.
	 merged.setHail(stats1.getHail() | stats2.getHail());
	 merged.setLightning(stats1.getLightning() | stats2.getLightning());
	 merged.setTornado(stats1.getTornado() | stats2.getTornado());
	 merged.setHurricane(stats1.getHurricane() | stats2.getHurricane());
	 
	 return merged;
  }

  public float getLatitude() {
    return latitude;
  }

  public void setLatitude(float newVal) {
    latitude = newVal;
    // A null old value makes PropertyChangeSupport fire on every call, even when the value is
    // unchanged.
    propertyChange.firePropertyChange("latitude", null, new Float(newVal));
  }

  public float getLongitude() {
    return longitude;
  }

  public void setLongitude(float newVal) {
    longitude = newVal;
    propertyChange.firePropertyChange("longitude", null, new Float(newVal));
  }

  public float getTemperature() {
    return temperature;
  }

  public void setTemperature(float newVal) {
    temperature = newVal;
    propertyChange.firePropertyChange("temperature", null, new Float(newVal));
  }

  public float getFeelsLikeTemp() {
    return feelsLikeTemp;
  }

  public void setFeelsLikeTemp(float newVal) {
    feelsLikeTemp = newVal;
    propertyChange.firePropertyChange("feelsLikeTemp", null, new Float(newVal));
  }

  public float getWindspeed() {
    return windspeed;
  }

  public void setWindspeed(float newVal) {
    windspeed = newVal;
    propertyChange.firePropertyChange("windspeed", null, new Float(newVal));
  }

  public int getCondition() {
    return condition;
  }

  public void setCondition(int newVal) {
    condition = newVal;
    propertyChange.firePropertyChange("condition", null, new Integer(newVal));
  }

  public int getPrecip() {
    return precip;
  }

  public void setPrecip(int newVal) {
    precip = newVal;
    propertyChange.firePropertyChange("precip", null, new Integer(newVal));
  }

  public boolean getHail() {
    return hail;
  }

  public void setHail(boolean newVal) {
    hail = newVal;
    propertyChange.firePropertyChange("hail", null, new Boolean(newVal));
  }
  

  public boolean getLightning() {
    return lightning;
  }

  public void setLightning(boolean newVal) {
    lightning = newVal;
    propertyChange.firePropertyChange("lightning", null, new Boolean(newVal));
  }

  public boolean getTornado() {
    return tornado;
  }

  public void setTornado(boolean newVal) {
    tornado = newVal;
    propertyChange.firePropertyChange("tornado", null, new Boolean(newVal));
  }

  public boolean getHurricane() {
    return hurricane;
  }

  public void setHurricane(boolean newVal) {
    hurricane = newVal;
    propertyChange.firePropertyChange("hurricane", null, new Boolean(newVal));
  }

  // propertyChange
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
	  propertyChange.addPropertyChangeListener(l);
  } 
  
 public void removePropertyChangeListener(PropertyChangeListener l)
 {
	 propertyChange.removePropertyChangeListener(l);
 }

}
