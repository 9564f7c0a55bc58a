CREATE TABLE calendar (
    date TEXT PRIMARY KEY,           -- yyyy-MM-dd
    moon_rasi TEXT,
    nakshatra TEXT,
    sunrise TEXT,
    sunset TEXT,
    puja_tyohar TEXT,
    holiday TEXT NOT NULL DEFAULT '#' -- '#' when the day has no holiday
)
