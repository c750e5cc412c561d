/*
 * Plain data holder for one currency, with code, country, name and flag stored as public strings
 * plus matching getters and setters. CurrencyAdapter reads only code and name.
 */
package app.callbacks;

public class CurrencyItem {

    public String code, country, name, flag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
