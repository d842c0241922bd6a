/*
 * Holds a calendar date as separate day, month and year ints and supports range checks, day-by-day
 * advancing, ordering and inclusive day counts between two dates. The constructor and setDate
 * check values through dateValuesValid, while the single-field setters store whatever they are
 * given. addDays, dayDiff and the private counting helpers use the same month lengths, treating
 * February as 29 days whenever the year is divisible by 4. The date string is only a cache that
 * getDate and setDate refill from the three ints.
 */
package selvovo;

import java.io.Serializable;

public class SyncPMDate implements Serializable {
    /**
     * Cached text form; every constructor leaves it null until getDate or setDate fills it.
     */
    private String date;
    private int day;
    private int month;
    private int year;

    public SyncPMDate() {

        this.day = 1;
        this.month = 1;
        this.year = 2004;
        return;
    }

    public SyncPMDate(int day, int month, int year) {

        // For example 30/2/2004 fails because February 2004 allows at most 29 days, so the object
        // becomes 1/1/2004 rather than throwing.
        if(!dateValuesValid(day, month, year)) {
            // Out-of-range values fall back to January 1, 2004
            day = 1;
            month = 1;
            year = 2004;
        }

        this.day = day;
        this.month = month;
        this.year = year;
        return;
    }

    // Copy constructor
    public SyncPMDate(SyncPMDate dDate) {
        // Copies only the three ints; the cached string stays null until getDate rebuilds it.
        this.day = dDate.day;
        this.month = dDate.month;
        this.year = dDate.year;
        return;
    }

    public int day() {
        return day;
    }

    public int month() {
        return month;
    }

    public int year() {
        return year;
    }


    public int getDay() {
		return day;
	}
	/**
	 * The single-field setters do no range check, so setDay(31) on a February date is stored as
	 * given; setDay also prints the new value to standard output.
	 */
	public void setDay(int day) {
		this.day = day;
		System.out.println("HERE day = "+this.day);
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public int getMonth() {
		return month;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getYear() {
		return year;
	}
	public String getDate() {
        // Rebuilt on every call with no zero padding, e.g. day 5, month 3, year 2004 gives
        // "5/3/2004".
        this.date = day+"/"+month+"/"+year;
		return this.date;
	}
    public void setDate(int day, int month, int year) {
        // Invalid values leave the current date and cached string untouched, with no exception or
        // flag to tell the caller.
        if(!dateValuesValid(day, month, year))
            return;
        this.day = day;
        this.month = month;
        this.year = year;

        this.date = day+"/"+month+"/"+year;

        return;
    }

    public static SyncPMDate clone(SyncPMDate date) {
        return new SyncPMDate(date);
    }


    /**
     * Orders by year, then by month*1000+day, so 5 March (3005) sorts after 28 February (2028) of
     * the same year.
     */
    public int compareTo(SyncPMDate date)
    {
        int tmp1 = 0;
        int tmp2 = 0;

        if(this.year < date.year)
            return -1;
        else if(this.year > date.year)
            return 1;
        else {
            tmp1 = this.month*1000 + day;
            tmp2 = date.month*1000 + date.day;

            if(tmp1 < tmp2)
                return -1;
            else if(tmp1 > tmp2)
                return 1;
            else
                return 0;
        }
    }



    // Non Leap Year
    // Months: 1, 3, 5, 7, 8, 10, 12 have 31 days
    // Months: 4, 6, 9, 11 have 30 days
    // Month: 2 has 28 days

    // Leap Year
    // Months: 1, 3, 5, 7, 8, 10, 12 have 31 days
    // Months: 4, 6, 9, 11 have 30 days
    // Month: 2 has 29 days

    private boolean dateValuesValid(int day, int month, int year) {
        // Make sure month value is between 1 and 12 and day value at least 1
        if(month < 1 || month > 12 || day < 1)
            return false;
        // Make sure day value is at most 31
        if((month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) && day > 31)
            return false;
        // Make sure day value is at most 30
        else if((month == 4 || month == 6 || month == 9 || month == 11) && day > 30)
            return false;
        // Make sure day value is at most 28 if not leap year
        else if((month == 2) && (year%4 != 0) && (day > 28))
            return false;
        // Make sure day value is at most 29 if leap year
        else if((month == 2) && (year%4 == 0) && (day > 29))
            return false;
        else
            return true;
    }

    /**
     * Advances one day per pass, rolling over at month and year ends; a zero or negative count
     * changes nothing. Each branch needs the day within the month's length, so a day stored out of
     * range through setDay matches no branch and stays put.
     */
    public void addDays(int numDays)
    {
        for(int i = 0; i < numDays; i++)
        {
            // keep adding up till the 30's or 31's depending on the month
            if( (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) && (day < 31))
            {
                day++;
            }
            else if( (month == 4 || month == 6 || month == 9 || month == 11) && (day < 30))
            {
                day++;
            }
            else if( (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) && (day == 31))
            {
                day = 1;
                // December gives 13%12 = 1, which triggers the year increment below.
                month = (month+1)%12;
                if(month == 1)
                    year++;
            }
            else if( (month == 4 || month == 6 || month == 9 || month == 11) && (day == 30))
            {
                day = 1;
                month = month%12 + 1;
                if(month == 1)
                    year++;
            }
            else if( (month == 2) && (year%4 != 0) && (day < 28) )
            {
                day++;
            }
            else if( (month == 2) && (year%4 == 0) && (day < 29) )
            {
                day++;
            }
            else if( (month == 2) && (year%4 != 0) && (day == 28) )
            {
                day = 1;
                month = 3;
            }
            else if( (month == 2) && (year%4 == 0) && (day == 29) )
            {
                day = 1;
                month = 3;
            }
        }
    }

    /**
     * Counts days from date to this with both ends included, expecting date to be the earlier one.
     * Same year: 1 Mar 2005 has 60 days passed and 1 Jan 2005 has 1, so 60-1+1 = 60. Across years:
     * 31 Dec 2004 to 1 Jan 2005 gives 1 left + 1 passed + 0 whole years = 2.
     */
    public int dayDiff(SyncPMDate date)
    {
        int diff = 0;
        int num1;
        int num2;
        int num3;

        if(date.year == this.year)
        {
            num1 = this.daysInYearPassed(this);
            num2 = this.daysInYearPassed(date);
            diff = (num1-num2)+1;
        }
        else
        {
            num1 = this.daysInYearLeft(date);
            num2 = this.daysInYearPassed(this);
            // With date in a later year this count is negative and daysInYears returns 0.
            num3 = this.daysInYears(date.year+1, (this.year-date.year-1));
            if(date.year != this.year)
                diff = num3+num2+num1;
        }

        return diff;
    }

    /**
     * Day of year, counting date's own day: 1 Mar 2004 gives 31 + 29 + 1 = 61.
     */
    private int daysInYearPassed(SyncPMDate date)
    {
        int daysPassed = 0;

        for(int i = 1; i < date.month; i++)
        {
            if(i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12)
            {
                daysPassed = daysPassed + 31;
            }
            else if(i == 4 || i == 6 || i == 9 || i == 11)
            {
                daysPassed = daysPassed + 30;
            }
            else if(i == 2)
            {
                daysPassed = daysPassed + 28;
                if(((date.year)%4) == 0)
                    daysPassed++;
            }
        }

        daysPassed = daysPassed+date.day;

        return daysPassed;
    }

    /**
     * Days from date through 31 December, counting date itself. For 10 Feb 2004: March to December
     * add 306, then 28-10+1 = 19 plus 1 for the leap year, giving 326.
     */
    private int daysInYearLeft(SyncPMDate date)
    {
        int daysLeft = 0;

        for(int i = 12; i > date.month; i--)
        {
            if(i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12)
            {
                daysLeft = daysLeft + 31;
            }
            else if(i == 4 || i == 6 || i == 9 || i == 11)
            {
                daysLeft = daysLeft + 30;
            }
            else if(i == 2)
            {
                daysLeft = daysLeft + 28;
                if(((date.year)%4) == 0)
                    daysLeft++;
            }
        }

        int i = date.month;

        if(i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12)
        {
            daysLeft = daysLeft + 31 - date.day + 1;
        }
        else if(i == 4 || i == 6 || i == 9 || i == 11)
        {
            daysLeft = daysLeft + 30 - date.day + 1;
        }
        else if(i == 2)
        {
            daysLeft = daysLeft + 28 - date.day + 1;
            if(((date.year)%4) == 0)
                daysLeft++;
        }

        return daysLeft;
    }

    /**
     * daysInYears(2004, 2) gives 366 + 365 = 731; a zero or negative count gives 0.
     */
    private int daysInYears(int startYear, int numYears)
    {
        int dayTotal = 0;

        for(int i = 0; i < numYears; i++)
        {
            dayTotal = dayTotal + 365;
            if(((startYear+i)%4) == 0)
                dayTotal++;
        }

        return dayTotal;
    }
}
